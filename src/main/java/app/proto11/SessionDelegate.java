package app.proto11;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SessionDelegate extends FieldlessMessage {
    public static final SessionDelegate DEFAULT_INSTANCE = register(new SessionDelegate());
}
