// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the template of a navigation app's screen: the map with routing info, the
// travel estimate and the action strips over it.
package androidx.car.app.navigation.model;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Template;

public final class NavigationTemplate implements Template {
  private final RoutingInfo routingInfo;
  private final TravelEstimate destinationTravelEstimate;
  private final ActionStrip actionStrip;
  private final ActionStrip mapActionStrip;

  public NavigationTemplate(g_2 builder) {
    if (builder.c == null) {
      throw new IllegalStateException("Action strip for this template must be set");
    }
    this.routingInfo = builder.a;
    this.destinationTravelEstimate = builder.b;
    this.actionStrip = builder.c;
    this.mapActionStrip = builder.d;
  }

}
