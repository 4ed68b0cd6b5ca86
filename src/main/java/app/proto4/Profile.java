package app.proto4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Profile extends FieldlessMessage {
    public static final Profile DEFAULT_INSTANCE = register(new Profile());
}
