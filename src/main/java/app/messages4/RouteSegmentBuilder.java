/*
 * Adds RouteStep2 messages, taken from RouteStepBuilder objects, to the points list of the
 * RouteSegment held in this.b.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteSegmentBuilder extends v_2
    implements h1_2 {
  public RouteSegmentBuilder(b0_2 msg) {
    super(msg);
  }

  public final void addStep(RouteStepBuilder builder) {
    // r() runs before this.b is read and cast, so segment is whatever this.b holds after that
    // call; this.b must then be a RouteSegment or the cast throws ClassCastException.
    if (!this.b.o()) {
      r();
    }
    RouteSegment segment = (RouteSegment) this.b;
    RouteStep2 step = (RouteStep2) builder.u();
    s0 points = segment.points;
    // points must be an a2_2; when its a flag is false, the list returned by
    // ConstantMaps.copyWithDoubledCapacity replaces points and receives the step.
    if (!((a2_2) points).a) {
      segment.points = ConstantMaps.copyWithDoubledCapacity(points);
    }
    segment.points.add(step);
  }
}
