// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the turn-by-turn info a navigation template shows: the current step and the
// distance to it.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

public final class RoutingInfo {
  private final Object currentStep;
  private final Distance currentDistance;

  public RoutingInfo(n_2 builder) {
    if (builder.a == null || builder.b == null) {
      throw new IllegalStateException("Current step and distance must be set");
    }
    this.currentStep = builder.a;
    this.currentDistance = builder.b;
  }
}
