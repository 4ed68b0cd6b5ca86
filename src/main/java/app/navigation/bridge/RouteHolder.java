/*
 * Pairs a RouteRecord owner with a MediaRouter user route, kept as an Object.
 */
package app.navigation.bridge;

import android.media.MediaRouter;

public final class RouteHolder {
    public final RouteRecord owner;

    public final Object routeInfo;

    public RouteHolder(RouteRecord owner, MediaRouter.UserRouteInfo routeInfo) {
        this.owner = owner;
        this.routeInfo = routeInfo;
    }
}
