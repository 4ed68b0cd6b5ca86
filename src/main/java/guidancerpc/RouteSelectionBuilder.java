package guidancerpc;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

/** Builder of {@link RouteSelection}. */
public final class RouteSelectionBuilder extends v_2 implements h1_2 {
    public RouteSelectionBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends the route tokens to the alternatives (RerouteCallable, RoutesResponseMapper). */
    public final void addAllAlternatives(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        RouteSelection selection = (RouteSelection) this.b;
        s0 alternatives = selection.alternatives;
        // An immutable list is replaced by a mutable copy before it is changed.
        if (!((a2_2) alternatives).a) {
            selection.alternatives = ConstantMaps.copyWithDoubledCapacity(alternatives);
        }
        v_2.l(values, selection.alternatives);
    }
}
