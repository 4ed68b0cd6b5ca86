package navstate;

import app.imaging.RateValue;
import app.navigation.options.BaseState;

/**
 * The navigation UI state: one snapshot of what the navigation screen shows, handed to the
 * NavigationStateListeners (new state, previous state) and kept by the navigation host
 * (app.navigation8.BaseNavigationHost.state).
 *
 * <p>Its data is app.navigation.options.BaseState's, which it extends as its builder
 * does: the route options, whether navigation is active, the location state, the search mode,
 * the camera options ({@code config}) and readiness. The travel
 * mode and the header's data (route state, expanded/collapsed, inspected step) are what its users read
 * beyond BaseState.
 *
 * <p>The navigation camera's driver (app/camera4/NavCameraController) reads the route holder
 * (guidedNavState), the current step and forceFollowing; the panel flags come with their types.
 */
public final class NavigationState extends BaseState {
    /** The travel mode the navigation runs in, or null when none is chosen yet. */
    public final RateValue travelMode;
    /**
     * The route state the header's step rows read (routestate.RouteState in the tree, joined to the
     * header's navigation-state update app.navstate.HeaderMessage): null when no route is guided.
     * Nothing in the build sets it yet.
     */
    public final app.navstate.HeaderMessage routeState;
    /** Whether the header shows its step list expanded (HeaderViewModelImpl). */
    public final boolean expanded;
    /** Whether the header is collapsed to its compact form (HeaderViewModelImpl). */
    public final boolean collapsed;
    /** The step the user inspects in the header, or null (HeaderViewModelImpl). */
    public final navigation.route.TimedStep inspectedStep;
    /** The guided state the navigation camera frames (NavCameraController's route holder), or null. */
    public final app.guidance.GuidanceState guidedNavState;
    /** Whether the camera is to follow the fix at the forced following zoom. */
    public final boolean forceFollowing;
    /** The current step of the guided route, or null. */
    public final navigation.route.TimedStep currentStep;
    /**
     * The route decorations' part (NavigationMapController, TripEventHandler, PanelDataProvider): display options, route
     * items, whether guidance is on, traffic shown, the routes drawn, report mode, the selected route and shown bounds.
     */
    public final app.navigation.options.RouteDisplayOptions routeOptions;
    public final navigation.route.RouteItems items;
    public final boolean guided;
    public final boolean showTraffic;
    public final app.routes.RouteHolder routeHolder;
    public final boolean reportMode;
    public final routeinfo.RouteHolder route;
    public final geobounds.BoundsHolder bounds;
    /** The search shown over the map, or null (app.ui.navhud.NavHudController reads it; nothing sets it yet). */
    public app.search.SearchState search;

    /** A snapshot of {@code builder}'s data. */
    NavigationState(NavigationStateBuilder builder) {
        this.options = builder.options;
        this.active = builder.active;
        this.location = builder.location;
        this.searchMode = builder.searchMode;
        this.config = builder.config;
        this.ready = builder.ready;
        this.travelMode = builder.travelMode;
        this.routeState = builder.routeState;
        this.expanded = builder.expanded;
        this.collapsed = builder.collapsed;
        this.inspectedStep = builder.inspectedStep;
        this.guidedNavState = builder.guidedNavState;
        this.forceFollowing = builder.forceFollowing;
        this.currentStep = builder.currentStep;
        this.routeOptions = builder.routeOptions;
        this.items = builder.items;
        this.guided = builder.guided;
        this.showTraffic = builder.showTraffic;
        this.routeHolder = builder.routeHolder;
        this.reportMode = builder.reportMode;
        this.route = builder.route;
        this.bounds = builder.bounds;
    }

    /** The travel mode (travelMode). */
    public RateValue getTravelMode() {
        return travelMode;
    }

    /** Whether navigation is active in this state. */
    public boolean isActive() {
        return active;
    }

    /** A builder holding this state's data, to change some of it and build a new state. */
    public NavigationStateBuilder toBuilder() {
        NavigationStateBuilder builder = new NavigationStateBuilder();
        builder.options = options;
        builder.active = active;
        builder.location = location;
        builder.searchMode = searchMode;
        builder.config = config;
        builder.ready = ready;
        builder.travelMode = travelMode;
        builder.routeState = routeState;
        builder.expanded = expanded;
        builder.collapsed = collapsed;
        builder.inspectedStep = inspectedStep;
        builder.guidedNavState = guidedNavState;
        builder.forceFollowing = forceFollowing;
        builder.currentStep = currentStep;
        builder.routeOptions = routeOptions;
        builder.items = items;
        builder.guided = guided;
        builder.showTraffic = showTraffic;
        builder.routeHolder = routeHolder;
        builder.reportMode = reportMode;
        builder.route = route;
        builder.bounds = bounds;
        return builder;
    }
}
