package app.guidance2;

import route.RouteAlternates;
import route.RouteWatcher;

import java.util.Optional;

/**
 * Route-watcher callbacks act on the shared session. Clear unregisters the state handler; reset
 * registers it again on the session's clock (its one executor).
 */
public final class TaskListener implements RouteWatcher {
   public final NavigationSession state;

   public TaskListener(NavigationSession state) {
      this.state = state;
   }

   @Override
   public final void onRouteClear() {
      NavigationSession nav = this.state;
      nav.stateHolder.removeListener(nav.stateListener);
   }

   @Override
   public final void onRouteReset() {
      NavigationSession nav = this.state;
      nav.stateHolder.addListener(nav.stateListener, nav.clock);
   }

   @Override
   public final void onRoutePause() {
         NavigationSession nav = this.state;
         // The last route id is cleared under the session's own monitor.
         synchronized(this.state) {
            nav.lastRouteId = Optional.empty();
         }
   }

   @Override
   public final void onRouteAlternates(RouteAlternates alternates) {
   }
}
