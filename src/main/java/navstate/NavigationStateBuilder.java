package navstate;

import app.imaging.RateValue;
import app.navigation.options.BaseState;

import camera.CameraOptionsBuilder;

/**
 * The mutable staging of a {@link NavigationState}: the navigation host keeps one
 * (app.navigation8.BaseNavigationHost.stateBuilder), changes its data and builds the next state
 * from it; readers that find no built state fall back to {@link #build()}. Its data is
 * BaseState's (no defaults: null or false until set) plus the travel mode and the header's data.
 */
public final class NavigationStateBuilder extends BaseState {
    /** The travel mode, or null when none is chosen yet. */
    public RateValue travelMode;
    /** The header's route state (see NavigationState.routeState), or null. */
    public app.navstate.HeaderMessage routeState;
    /** See NavigationState.expanded / collapsed / inspectedStep. */
    public boolean expanded;
    public boolean collapsed;
    public navigation.route.TimedStep inspectedStep;
    /** See NavigationState.guidedNavState / forceFollowing / currentStep. */
    public app.guidance.GuidanceState guidedNavState;
    public boolean forceFollowing;
    public navigation.route.TimedStep currentStep;
    // The route decorations' part of the state (NavigationMapController, TripEventHandler, PanelDataProvider).
    public app.navigation.options.RouteDisplayOptions routeOptions;
    public navigation.route.RouteItems items;
    public boolean guided;
    public boolean showTraffic;
    public app.routes.RouteHolder routeHolder;
    public boolean reportMode;
    public routeinfo.RouteHolder route;
    public geobounds.BoundsHolder bounds;

    public NavigationStateBuilder() {
    }

    /** Sets the camera options ({@code config}) that the next built state carries. */
    public NavigationStateBuilder setOptions(CameraOptionsBuilder cameraOptions) {
        this.config = cameraOptions;
        return this;
    }

    /** A new state with this builder's current data; later changes to the builder don't reach it. */
    public NavigationState build() {
        return new NavigationState(this);
    }
}
