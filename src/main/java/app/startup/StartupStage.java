/*
 * Four named startup stages, in a fixed declaration order.
 */
package app.startup;

public enum StartupStage {
  ON_CLIENT_PARAMETERS_LOADED,
  ON_FIRST_TRANSITION_COMPLETE,
  ON_STARTUP_FULLY_COMPLETE,
  ON_MAP_STABLE
}
