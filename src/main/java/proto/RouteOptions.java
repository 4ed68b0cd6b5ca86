package proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteOptions extends FieldlessMessage {
    public static final RouteOptions DEFAULT_INSTANCE = register(new RouteOptions());

    /** The default instance, under the other name its users give it. */
    public static final RouteOptions defaultInstance = DEFAULT_INSTANCE;
}
