package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EngineSpec extends FieldlessMessage {
    public static final EngineSpec DEFAULT_INSTANCE = register(new EngineSpec());

    /** The default instance, under the other name its users give it. */
    public static final EngineSpec defaultInstance = DEFAULT_INSTANCE;
}
