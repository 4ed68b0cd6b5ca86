/*
 * Builds a router and a parsed waypoint list from a route request, using either the route options
 * the caller passes or a new default RouteOptions.
 */
package app.camera4;

import java.util.ArrayList;

import reporting.ErrorReporter;
import lists.ButtonController;
import model.RouteRequest;
import navapi.RouteOptions;
import navapi.Router;

public final class RouteSession {
	public final Router router;
	public final ArrayList waypoints;
	public final RouteOptions options;

	public RouteSession(RouteRequest request, RouteOptions options) {
		// Any failure while building is reported and then rethrown, so the constructor never
		// returns a partly built session.
		try {
			this.router = new Router(request.routing);
			this.waypoints = ButtonController.parseWaypoints(request.waypoints);
			this.options = options;
		} catch (Throwable e) {
			ErrorReporter.report(e);
			throw e;
		}
	}

	public RouteSession(RouteRequest request) {
		try {
			this.router = new Router(request.routing);
			this.waypoints = ButtonController.parseWaypoints(request.waypoints);
			// When no options are passed, a freshly constructed RouteOptions is used.
			this.options = new RouteOptions();
		} catch (Throwable e) {
			ErrorReporter.report(e);
			throw e;
		}
	}
}
