/*
 * A v_2 subclass whose addItem appends a RouteStep2, taken from the given RouteStepBuilder, to the
 * steps list of the RouteStepList held in this.b.
 */
package app.messages4;

import app.support.ListUtils;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RouteRequestBuilder2
  extends v_2
  implements h1_2
{
  public RouteRequestBuilder2(b0_2 paramMessage)
  {
    super(paramMessage);
  }
  
  public final void addItem(RouteStepBuilder paramRouteStepBuilder)
  {
    // Runs before this.b is cast below, so the cast and the add act on whatever this.b holds after
    // r(). This.b must be a RouteStepList, or the cast throws ClassCastException.
    if (!this.b.o()) {
      r();
    }
    RouteStepList localRouteStepList = (RouteStepList)this.b;
    RouteStep2 localRouteStep2 = (RouteStep2)paramRouteStepBuilder.u();
    s0 localSteps = localRouteStepList.steps;
    // Copy the list before the first write if it is still immutable.
    if (!((a2_2)localSteps).a) {
      localRouteStepList.steps = ListUtils.mutableCopy(localSteps);
    }
    localRouteStepList.steps.add(localRouteStep2);
  }
}
