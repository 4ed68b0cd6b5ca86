/*
 * Adds elements to two list fields of the RouteOptions held in this v_2 subclass's b field. Each
 * add method first calls r() when b.o() is false and only then casts b to RouteOptions, so the
 * cast sees b as that call left it.
 */
package app.config7;

import app.proto13.NavigationState;
import app.proto13.NavigationStateBuilder;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteBuilder extends v_2
        implements h1_2 {
    public final void addStep(RouteSummary2 routeSummary2) {
        if (!this.b.o()) {
            r();
        }
        RouteOptions routeOptions = (RouteOptions) this.b;
        // A null argument throws NullPointerException here, before the list is touched.
        routeSummary2.getClass();
        s0 steps = (com.google.android.libraries.navigation.internal.proto.s0) routeOptions.avoidPoint;
        // When flag a on the current list is false, the list is replaced by the copy that
        // ConstantMaps.copyWithDoubledCapacity returns, and the add below goes to that copy.
        if (!((a2_2) steps).a) {
            routeOptions.avoidPoint = ConstantMaps.copyWithDoubledCapacity(steps);
        }
        routeOptions.avoidPoint.add(routeSummary2);
    }

    public final void addFeature(NavigationStateBuilder navigationStateBuilder) {
        if (!this.b.o()) {
            r();
        }
        RouteOptions routeOptions = (RouteOptions) this.b;
        // The result of u() is cast to NavigationState, so a builder that yields another type
        // throws ClassCastException; a null builder throws NullPointerException. ensureFrozen runs
        // before endPoint.add.
        NavigationState state = (NavigationState) navigationStateBuilder.u();
        routeOptions.ensureFrozen();
        routeOptions.endPoint.add(state);
    }

    public RouteBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
