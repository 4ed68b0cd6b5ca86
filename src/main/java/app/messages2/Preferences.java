package app.messages2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Preferences extends FieldlessMessage {
    public static final Preferences DEFAULT_INSTANCE = register(new Preferences());
}
