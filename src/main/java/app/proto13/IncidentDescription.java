package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class IncidentDescription extends FieldlessMessage {
    public static final IncidentDescription DEFAULT_INSTANCE = register(new IncidentDescription());

    /** The default instance, under the other name its users give it. */
    public static final IncidentDescription defaultInstance = DEFAULT_INSTANCE;

    /** The description's text (RouteOverlayRenderer). */
    public RouteInfo info;
}
