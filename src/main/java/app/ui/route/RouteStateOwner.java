package app.ui.route;

/**
 * What the HUD binds to for its route state (NavHudController.bind's viewport reads only its
 * routeState; app.navigation9.NavigationControllers, out of the build, declares none).
 */
public class RouteStateOwner {
    public final RouteState routeState;

    public RouteStateOwner(RouteState routeState) {
        this.routeState = routeState;
    }
}
