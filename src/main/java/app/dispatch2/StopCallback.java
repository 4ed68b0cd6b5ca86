/*
 * Holds the RouteController; its onResume unregisters this object while the controller is active.
 */
package app.dispatch2;

public final class StopCallback {
  public final RouteController controller;

  public StopCallback(RouteController controller) {
    this.controller = controller;
  }
}
