package navigation.route;

import app.config7.NavigationOptions;
import app.config7.RouteOptions;
import app.config7.RouteSpec;
import app.config7.SessionConfig;
import app.mapping.support.RouteResult;
import app.proto13.WaypointSpec;

import com.google.android.libraries.navigation.internal.akp.p1_2;

/**
 * One directions result as a directions fetcher loads it: the result (its status is the mode: 1
 * is a success), the request message it answers, the options it gives back (one start point per
 * waypoint of the request) and what it was asked for (an offline request, or none for the server's).
 */
public final class RouteContext {
    public final RouteResult result;
    public final SessionConfig config;
    public final RouteOptions options;
    public final RouteSpec spec;

    public RouteContext(RouteResult result, SessionConfig config, RouteSpec spec) {
        this.result = result;
        this.config = config;
        this.spec = spec;
        this.options = new RouteOptions();
        p1_2 startPoints = new p1_2();
        NavigationOptions request = config == null || config.tileSource == null ? NavigationOptions.DEFAULT_INSTANCE : config.tileSource;
        for (int i = 0; i < request.name.size(); i++) {
            startPoints.add(new WaypointSpec(i));
        }
        this.options.startPoint = startPoints;
    }

    /** The result's status: 1 is a success. */
    public int mode() {
        return result.status;
    }

    /** The id of the result's first route ("" with none). */
    public String getRouteId() {
        return result.routes.routeCount() == 0 ? "" : result.routes.routeAt(0).routeId;
    }

    /** The result's routes, one leg each. */
    public int legCount() {
        return result.routes.routeCount();
    }

    /** A result an offline request answered. */
    public static boolean isOffline(RouteSpec spec) {
        return spec != null && spec.request != null;
    }
}
