package app.navigation.stops;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class StopInfo extends FieldlessMessage {
    public static final StopInfo DEFAULT_INSTANCE = register(new StopInfo());

    /** The default instance, under the other name its users give it. */
    public static final StopInfo defaultInstance = DEFAULT_INSTANCE;
}
