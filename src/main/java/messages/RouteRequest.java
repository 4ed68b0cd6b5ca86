package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteRequest extends FieldlessMessage {
    public static final RouteRequest DEFAULT_INSTANCE = register(new RouteRequest());

    /** The default instance, under the other name its users give it. */
    public static final RouteRequest defaultInstance = DEFAULT_INSTANCE;
}
