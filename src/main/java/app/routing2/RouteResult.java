package app.routing2;

import app.navigation.proto2.RouteStatus;

import navigation.route.DurationCalculator;

/** A route with its status; without a route the status is {@code NO_PATH_FOUND}. */
public final class RouteResult {
  public final RouteStatus status;
  public final DurationCalculator route;

  /**
   * This constructor sets status to OKAY even when route is null.
   */
  public RouteResult(DurationCalculator route) {
    this.route = route;
    this.status = RouteStatus.OKAY;
  }

  /**
   * Here a null route always goes with NO_PATH_FOUND.
   */
  public RouteResult() {
    route = null;
    status = RouteStatus.NO_PATH_FOUND;
  }
}
