/*
 * Callback receiving an integer status, a RouteSnapshot and a boolean flag.
 */
package app.guidance;

import app.route.RouteSnapshot;

public interface StatusListener extends Callback {
  void onRouteStatus(int status, RouteSnapshot snapshot, boolean flag);
}
