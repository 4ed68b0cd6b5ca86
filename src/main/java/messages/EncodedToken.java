package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EncodedToken extends FieldlessMessage {
    public static final EncodedToken DEFAULT_INSTANCE = register(new EncodedToken());

    /** The default instance, under the other name its users give it. */
    public static final EncodedToken defaultInstance = DEFAULT_INSTANCE;
}
