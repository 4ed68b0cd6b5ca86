package app.routes;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteInfo extends FieldlessMessage {
    public static final RouteInfo DEFAULT_INSTANCE = register(new RouteInfo());
}
