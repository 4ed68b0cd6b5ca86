/*
 * Holds the RouteController; its onPause registers this object and its onResume unregisters it.
 */
package app.dispatch2;

public final class StartCallback {
  public final RouteController controller;

  public StartCallback(RouteController controller) {
    this.controller = controller;
  }
}
