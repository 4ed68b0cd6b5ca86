package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class AckMessage extends FieldlessMessage {
    public static final AckMessage DEFAULT_INSTANCE = register(new AckMessage());
}
