package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteStart extends FieldlessMessage {
    public static final RouteStart DEFAULT_INSTANCE = register(new RouteStart());

    /** The default instance, under the other name its users give it. */
    public static final RouteStart defaultInstance = DEFAULT_INSTANCE;
}
