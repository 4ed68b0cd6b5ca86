/*
 * Appends the a() value of each Anchor to the waypoints list of the RouteConfig this builder
 * wraps.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import collect.DefaultState;
import collect.ListCursor;

public final class IntListBuilder2 extends v_2 implements h1_2 {
   public IntListBuilder2(b0_2 message) {
      super(message);
   }

   public final void addAllTypes(Iterable values) {
      if (!this.b.o()) {
         this.r();
      }

      // The wrapped message must be a RouteConfig, and values must be a DefaultState though the
      // parameter is Iterable; otherwise the casts throw ClassCastException.
      RouteConfig config = (RouteConfig)this.b;
      j0_2 current = config.waypoints;
      // A list whose a2_2 flag a is false is replaced via b0_2.G before any add, even when values
      // is empty.
      if (!((a2_2)current).a) {
         config.waypoints = b0_2.G(current);
      }

      ListCursor cursor = ((DefaultState)values).listIterator(0);
      while (cursor.hasNext()) {
         Anchor anchor = (Anchor)cursor.next();
         j0_2 target = config.waypoints;
         int value = anchor.a();
         ((c0_2)target).r(value);
      }
   }
}
