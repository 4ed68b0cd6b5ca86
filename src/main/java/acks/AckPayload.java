package acks;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class AckPayload extends FieldlessMessage {
    public static final AckPayload DEFAULT_INSTANCE = register(new AckPayload());

    /** The default instance, under the other name its users give it. */
    public static final AckPayload defaultInstance = DEFAULT_INSTANCE;
}
