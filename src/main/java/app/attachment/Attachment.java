package app.attachment;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Attachment extends FieldlessMessage {
    public static final Attachment DEFAULT_INSTANCE = register(new Attachment());
}
