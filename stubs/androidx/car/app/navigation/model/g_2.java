// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the builder of a navigation template: routing info (a), the destination's
// travel estimate (b), the action strip (c) and the map action strip (d).
package androidx.car.app.navigation.model;

import androidx.car.app.model.ActionStrip;

public final class g_2 {
  public RoutingInfo a;
  public TravelEstimate b;
  public ActionStrip c;
  public ActionStrip d;
}
