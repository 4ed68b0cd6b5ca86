package hc;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MessageBody extends FieldlessMessage {
    public static final MessageBody DEFAULT_INSTANCE = register(new MessageBody());

    /** The default instance, under the other name its users give it. */
    public static final MessageBody defaultInstance = DEFAULT_INSTANCE;
}
