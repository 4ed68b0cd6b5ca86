/*
 * Route listener whose route-ended callback does nothing.
 */
package navigation.directions;

import guidance.RouteListener;

public final class NoOpRouteListener implements RouteListener {
   @Override
   public final void onRouteEnded() {
   }
}
