/*
 * Declares callbacks for route events, each taking zero to four arguments, several of them the
 * value types of this package. Every method has an empty default body, so an implementation
 * overrides only the events it handles and inherits no-ops for the rest.
 */
package route;

import app.navigation.bridge2.TypedAdapter;

import positioning.CameraState;

import app.factory.FlagsFactory;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import app.guidance.RerouteReason;

import app.route.RouteSnapshot;

public interface RouteObserver {

    /**
     * Calling a callback that an implementation does not override does nothing and returns
     * normally, whatever arguments are passed, including null.
     */
    default void onRouteAlternates(RouteAlternates alternates) {
    }

    default void onRouteAttach(RouteSnapshot snapshot, CameraState cameraState) {
    }

    default void onRouteCancel(RouteSnapshot snapshot) {
    }

    default void onRouteClear() {
    }

    default void onRouteDetach(RouteSnapshot snapshot) {
    }

    default void onRouteError(RerouteReason reason) {
    }

    default void onRouteFinish() {
    }

    default void onRouteFlags(RouteFlags routeFlags) {
    }

    default void onRouteIndex(int index) {
    }

    default void onRouteKey(RouteSnapshot snapshot) {
    }

    default void onRouteLeg(TypedAdapter adapter, int index) {
    }

    default void onRouteOptions(boolean firstOption, boolean secondOption, boolean thirdOption, DurationCalculator calculator) {
    }

    default void onRoutePause() {
    }

    default void onRouteRefresh() {
    }

    default void onRouteReset() {
    }

    default void onRouteResult(RouteResult result) {
    }

    default void onRouteResume() {
    }

    default void onRouteSegment(RouteSegment segment) {
    }

    default void onRouteStart(DurationCalculator calculator) {
    }

    default void onRouteStep(RouteProgress progress, int index) {
    }

    default void onRouteSummary(RouteSummary summary) {
    }

    default void onRouteUpdate(FlagsFactory factory) {
    }

    default void onRouteRequest(RouteRequest request) {
    }
}
