package routing;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by app.nav.proto.TrafficRequest (element of a repeated field); the tree reads no fields of it (its info string is blank). */
public final class RouteOption extends FieldlessMessage {
    public static final RouteOption DEFAULT_INSTANCE = register(new RouteOption());
}
