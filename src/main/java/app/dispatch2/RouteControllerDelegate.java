/*
 * Passes the onPause and onResume lifecycle calls straight to its RouteController, so the
 * controller's dispatcher registration follows this listener's lifecycle. Navigation UI state
 * changes are ignored.
 */
package app.dispatch2;

import app.navigation.events.TrafficPromptHelper;
import navstate.NavigationState;
import app.navigation8.NavigationStateListener;

public final class RouteControllerDelegate implements NavigationStateListener {
  public final RouteController controller;
  public final TrafficPromptHelper listener;

  public RouteControllerDelegate(RouteController controller, TrafficPromptHelper listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final void onPause() {
    controller.onPause();
  }

  @Override
  public final void onResume() {
    controller.onResume();
  }

  @Override
  public final void onNavigationUiStateChanged(NavigationState current, NavigationState previous) {}
}
