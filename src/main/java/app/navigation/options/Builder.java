/*
 * Mutable builder for RouteOptions whose build() succeeds only when flags is -1 and a route, a
 * destination mode and a nonzero destination index are present; otherwise it throws
 * IllegalStateException. A byte equals -1 only when all eight bits are set, which
 * RouteOptions.builder() does.
 */
package app.navigation.options;

import app.callout.AlternateDisplayMode;

import navigation.route.RouteProgress;

import java.util.Optional;

public final class Builder {
  public byte flags;
  public AlternateDisplayMode destinationMode;
  public int destinationIndex;
  public Optional filter;
  public boolean avoidTolls;
  public boolean avoidHighways;
  public boolean primaryFlag;
  public Optional label;
  public boolean secondaryFlag;
  public RouteProgress route;
  public Optional waypoint;

  public Builder() {}

  public RouteOptions build() {
    if (this.flags == -1 && this.route != null && this.destinationMode != null && this.destinationIndex != 0) {
      return new RouteOptions(this.route, this.destinationMode, this.destinationIndex, this.filter, this.avoidTolls, this.avoidHighways, this.waypoint, this.label, this.primaryFlag, this.secondaryFlag);
    } else {
      throw new IllegalStateException();
    }
  }
}
