/*
 * Two reroute reasons: unexpected, or no better route found.
 */
package app.guidance;

public enum RerouteReason {
  UNEXPECTED_REASON,
  NO_BETTER_ROUTE_FOUND;

  RerouteReason() {}
}
