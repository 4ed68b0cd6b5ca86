/*
 * Model node for a session that owns a route repository, reports its state and can be started,
 * stopped and resumed.
 */
package navigation;

import app.adapter.ModelNode;

import repository.RouteRepository;

public interface ActiveSession extends ModelNode {
  RouteRepository getRouteRepository();

  boolean isNavigating();

  int getState();

  void start();

  void stop();

  void resume();

  Boolean isActive();
}
