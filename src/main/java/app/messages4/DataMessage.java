package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class DataMessage extends FieldlessMessage {
    public static final DataMessage DEFAULT_INSTANCE = register(new DataMessage());

    /** The default instance, under the other name its users give it. */
    public static final DataMessage defaultInstance = DEFAULT_INSTANCE;
}
