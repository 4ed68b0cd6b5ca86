package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MapConfigPayload extends FieldlessMessage {
    public static final MapConfigPayload DEFAULT_INSTANCE = register(new MapConfigPayload());

    /** The default instance, under the other name its users give it. */
    public static final MapConfigPayload defaultInstance = DEFAULT_INSTANCE;
}
