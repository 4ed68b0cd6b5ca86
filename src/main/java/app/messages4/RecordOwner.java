package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RecordOwner extends FieldlessMessage {
    public static final RecordOwner DEFAULT_INSTANCE = register(new RecordOwner());

    /** The default instance, under the other name its users give it. */
    public static final RecordOwner defaultInstance = DEFAULT_INSTANCE;
}
