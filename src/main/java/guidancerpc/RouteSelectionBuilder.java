package guidancerpc;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link RouteSelection}. */
public final class RouteSelectionBuilder extends v_2 implements h1_2 {
    public RouteSelectionBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends route tokens to the alternatives. */
    public final void addAllAlternatives(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        RouteSelection selection = (RouteSelection) this.b;
        s0 list = selection.alternatives;
        if (!((a2_2) list).a) {
            int size = list.size();
            selection.alternatives = list.f(size + size);
        }
        v_2.l(values, selection.alternatives);
    }
}
