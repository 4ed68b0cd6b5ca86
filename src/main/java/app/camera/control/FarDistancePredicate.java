/*
 * Keeps route segments whose width exceeds a fixed threshold by more than 100; with threshold 50,
 * width 151 passes and width 150 does not.
 */
package app.camera.control;

import app.location.RouteSegment;

import java.util.function.Predicate;

public final class FarDistancePredicate implements Predicate {
    public final double threshold;

    public FarDistancePredicate(double d) {
        this.threshold = d;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((RouteSegment)obj).width - this.threshold > 100.0;
    }
}
