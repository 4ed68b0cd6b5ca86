package app.ui.route;

import java.util.ArrayList;
import java.util.List;

import app.ui.routing.RouteSource;

/**
 * The guided route as the HUD reads it: the route, its source and the observers told when it
 * changes (the HUD adds its route observer under this object's lock).
 */
public final class RouteState {
    public Object route;
    public final RouteSource routeSource = new RouteSource();
    public final List observers = new ArrayList();

    /** Sets the route and runs each observer. */
    public void setRoute(Object route) {
        this.route = route;
        List copy;
        synchronized (this) {
            copy = new ArrayList(observers);
        }
        for (Object observer : copy) {
            ((java.lang.Runnable) observer).run();
        }
    }
}
