package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ModeData extends FieldlessMessage {
    public static final ModeData DEFAULT_INSTANCE = register(new ModeData());

    /** The default instance, under the other name its users give it. */
    public static final ModeData defaultInstance = DEFAULT_INSTANCE;
}
