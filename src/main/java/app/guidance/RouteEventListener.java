/*
 * Callback receiving a route event as a RouteSnapshot plus CameraState.
 */
package app.guidance;

import app.route.RouteSnapshot;

import positioning.CameraState;

public interface RouteEventListener extends Callback {
  void onRouteEvent(RouteSnapshot snapshot, CameraState cameraState);
}
