/*
 * Adds one StrokeStyle, obtained from a RouteResultBuilder, to the emptyBytes list of the
 * NavRouteRequest this builder wraps.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class ItemListBuilder extends v_2 implements h1_2 {
   public ItemListBuilder(b0_2 message) {
      super(message);
   }

   public final void addItem(RouteResultBuilder item) {
      if (!this.b.o()) {
         this.r();
      }

      NavRouteRequest request = (NavRouteRequest)this.b;
      // u() runs before the list is checked, so a failing cast to StrokeStyle leaves emptyBytes
      // untouched.
      StrokeStyle built = (StrokeStyle)item.u();
      s0 current = request.emptyBytes;
      // When the list's a2_2 flag a is false it is first replaced by
      // ConstantMaps.copyWithDoubledCapacity, and the add goes to the replacement.
      if (!((a2_2)current).a) {
         request.emptyBytes = ConstantMaps.copyWithDoubledCapacity(current);
      }

      request.emptyBytes.add(built);
   }
}
