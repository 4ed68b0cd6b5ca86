package app.routing;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by app.config7.RouteRequest (its target field); the tree reads no fields of it (its info string is blank). */
public final class RouteTarget extends FieldlessMessage {
    public static final RouteTarget DEFAULT_INSTANCE = register(new RouteTarget());
}
