package trafficdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The directions response a route came from, carried by route events (its users read no fields). */
public final class RouteResponse extends FieldlessMessage { public static final RouteResponse DEFAULT_INSTANCE = register(new RouteResponse()); }
