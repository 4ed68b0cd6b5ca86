package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class HolderMessage extends FieldlessMessage {
    public static final HolderMessage DEFAULT_INSTANCE = register(new HolderMessage());

    /** The default instance, under the other name its users give it. */
    public static final HolderMessage defaultInstance = DEFAULT_INSTANCE;
}
