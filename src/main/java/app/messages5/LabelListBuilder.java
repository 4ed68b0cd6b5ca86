/*
 * Appends built Label objects to the points list of the Waypoint held in this builder's b field.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.x_2;
import media.util.ConstantMaps;

/**
 * Builder for Waypoint messages.
 */
public final class LabelListBuilder extends x_2 {

  public LabelListBuilder(b0_2 defaultInstanceForType) {
    super(defaultInstanceForType);
  }

  public final void addLabel(LabelBuilder builder) {
    // When this.b.o() is false, r() runs first, and b is read for the cast only after that.
    if (!this.b.o()) {
      r();
    }
      Waypoint waypoint = (Waypoint) this.b;
      Label label = (Label) builder.u();
      s0 points = waypoint.points;
      // Copy the list first if it is not modifiable.
      if (!((a2_2) points).a) {
        waypoint.points =
                ConstantMaps.copyWithDoubledCapacity(points);
      }
      waypoint.points.add(label);
    }
}
