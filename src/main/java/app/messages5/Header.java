package app.messages5;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Header extends FieldlessMessage {
    public static final Header DEFAULT_INSTANCE = register(new Header());
}
