/*
 * Matches route steps whose step details equal a target LatLngProto, treating missing details as
 * LatLngProto's default instance.
 */
package app.overlay3;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import dorbemex.LatLngProto;
import dorbemex.RouteStepProto;

import java.util.function.Predicate;

public final class TypeMatchPredicate implements Predicate {
    public final int mode;
    public final LatLngProto target;

    public TypeMatchPredicate(final LatLngProto target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both switch branches run the same comparison, so the mode field does not change the result.
     */
    @Override
    public final boolean test(final Object o) {
        final int mode = this.mode;
        // Any argument that is not a RouteStepProto makes this cast throw ClassCastException.
        final RouteStepProto routeStepProto = (RouteStepProto) o;
        switch (mode) {
            case 0: {
                final b0_2 stepDetails = routeStepProto.stepDetails;
                // With null details, a target equal to the default instance still matches.
                return (stepDetails == null ? LatLngProto.DEFAULT_INSTANCE : stepDetails).equals(this.target);
            }
            default: {
                final b0_2 stepDetails = routeStepProto.stepDetails;
                return (stepDetails == null ? LatLngProto.DEFAULT_INSTANCE : stepDetails).equals(this.target);
            }
        }
    }
}
