package app.alert;

/** Tells whether the alerts have to fall back from the selected media route (RouteController). */
public interface RouteFallbackCheck {
    boolean needsRouteFallback();
}
