package extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtrasMessage extends FieldlessMessage {
    public static final ExtrasMessage DEFAULT_INSTANCE = register(new ExtrasMessage());

    /** The default instance, under the other name its users give it. */
    public static final ExtrasMessage defaultInstance = DEFAULT_INSTANCE;
}
