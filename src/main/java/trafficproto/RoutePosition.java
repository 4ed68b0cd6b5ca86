package trafficproto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A position on a route, the ends of a traffic span's position range (its users read no fields). */
public final class RoutePosition extends FieldlessMessage { public static final RoutePosition DEFAULT_INSTANCE = register(new RoutePosition()); }
