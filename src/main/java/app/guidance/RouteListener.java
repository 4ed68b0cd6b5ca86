/*
 * Callback handed a RouteSnapshot with each route update.
 */
package app.guidance;

import app.route.RouteSnapshot;

public interface RouteListener extends Callback {
  void onRouteUpdate(RouteSnapshot snapshot);
}
