/*
 * Callback handed a RouteSnapshot when a route is ready.
 */
package app.guidance;

import app.route.RouteSnapshot;

public interface ReadyListener extends Callback {
  void onRouteReady(RouteSnapshot snapshot);
}
