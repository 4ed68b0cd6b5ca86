package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EcoOptions extends FieldlessMessage {
    public static final EcoOptions DEFAULT_INSTANCE = register(new EcoOptions());

    /** The default instance, under the other name its users give it. */
    public static final EcoOptions defaultInstance = DEFAULT_INSTANCE;
}
