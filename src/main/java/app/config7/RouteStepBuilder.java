/*
 * RouteStepBuilder adds int values to two separate lists, first and second, of the RouteSummary2
 * it holds in b. When a list's a flag is false, it first swaps in a b0_2.G copy of that list.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RouteStepBuilder extends v_2
        implements h1_2 {
    public RouteStepBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    /**
     * Takes the same steps as addDelta but on first. For example, addCode(5) then addDelta(3)
     * hands 5 only to first and 3 only to second.
     */
    public final void addCode(int i) {
        RouteSummary2 routeSummary2;
        if (!this.b.o()) {
            r();
        }
        routeSummary2 = (RouteSummary2) this.b;
        j0_2 protoList = routeSummary2.first;
        // Copies the list before adding while it is still immutable.
        if (!((a2_2) protoList).a) {
            routeSummary2.first = b0_2.G(protoList);
        }
        ((c0_2) routeSummary2.first).r(i);
    }

    /**
     * r() runs before b is read, and the cast throws ClassCastException if b is not a
     * RouteSummary2.
     */
    public final void addDelta(int i) {
        RouteSummary2 routeSummary2;
        if (!this.b.o()) {
            r();
        }
        routeSummary2 = (RouteSummary2) this.b;
        j0_2 protoList = routeSummary2.second;
        // Copies the list before adding while it is still immutable.
        if (!((a2_2) protoList).a) {
            // The copy replaces the field, so the r call below and any later additions work on the
            // stored copy.
            routeSummary2.second = b0_2.G(protoList);
        }
        ((c0_2) routeSummary2.second).r(i);
    }
}
