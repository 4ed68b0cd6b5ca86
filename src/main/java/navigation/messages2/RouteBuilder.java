/*
 * RouteBuilder edits the Route held in the inherited field b: addSegment appends a MapSettings
 * taken from a MapWrapper to segments, and setKind passes a nonzero int to the origin list. Both
 * methods first call r() whenever b.o() is false, and only then cast b to Route.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteBuilder
extends v_2
implements h1_2 {
    public RouteBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public final void addSegment(MapWrapper mapWrapper) {
        if (!this.b.o()) {
            this.r();
        }
        // b is read after the optional r() call, so the edit goes to whatever b refers to once r()
        // has run; a b that is not a Route throws ClassCastException, as does a u() result that is
        // not a MapSettings.
        Route route = (Route)this.b;
        MapSettings mapSettings = (MapSettings)mapWrapper.u();
        s0 segments = route.segments;
        // When the a flag of segments is false, the list is swapped for the one
        // ConstantMaps.copyWithDoubledCapacity returns, and the add then goes to that list.
        if (!((a2_2)segments).a) {
            route.segments = ConstantMaps.copyWithDoubledCapacity(segments);
        }
        route.segments.add(mapSettings);
    }

    public final void setKind(int n) {
        if (!this.b.o()) {
            this.r();
        }
        Route route = (Route)this.b;
        // Zero is rejected with a NullPointerException before origin is touched; for n = 3, the
        // origin list, possibly replaced by b0_2.G first, receives r(3).
        if (n == 0) {
            throw null;
        }
        j0_2 origin = route.origin;
        if (!((a2_2)origin).a) {
            route.origin = b0_2.G(origin);
        }
        origin = route.origin;
        if (n == 0) throw null;
        ((c0_2)origin).r(n);
    }
}
