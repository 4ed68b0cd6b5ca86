package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Payload extends FieldlessMessage {
    public static final Payload DEFAULT_INSTANCE = register(new Payload());
}
