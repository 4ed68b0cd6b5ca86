/*
 * Builder methods that each append one value to a list field of the RouteRequest held in b. Before
 * touching the list they may call r(), and they may replace the list before appending.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.List;

public final class HistogramBuilder
    extends v_2
    implements h1_2
{
  public final void addSample(float sample) {
    // r() runs when b.o() is false, before b is read, so the cast and append below act on whatever
    // r leaves in b.
    if (!this.b.o()) r();
    // b must hold a RouteRequest at this point, or the cast throws ClassCastException.
    RouteRequest req = (RouteRequest) this.b;
    List list = req.mode;
    // When the list's a flag is false it is replaced by f(size + size); a list with 3 elements
    // gets f(6), an empty one f(0).
    if (!((a2_2) list).a) {
      int size = list.size();
      req.mode = ((s_2) list).f(size + size);
    }
    ((s_2) req.mode).r(sample);
  }

  public final void addBucket(int v) {
    if (!this.b.o()) r();
    RouteRequest req = (RouteRequest) this.b;
    j0_2 list = req.distance;
    if (!((a2_2) list).a) {
      // Same guard as addSample, but the replacement comes from b0_2.G rather than a doubled size.
      req.distance = b0_2.G(list);
    }
    ((c0_2) req.distance).r(v);
  }

  public HistogramBuilder(b0_2 message) {
    super(message);
  }
}
