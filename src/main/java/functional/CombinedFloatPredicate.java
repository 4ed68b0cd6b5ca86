/*
 * Joins two float predicates: mode 0 requires both to pass, and any other mode requires either
 * one.
 */
package functional;

public final class CombinedFloatPredicate implements FloatPredicate {


    public final int mode;
    public final FloatPredicate left, right;

    public CombinedFloatPredicate(FloatPredicate left, FloatPredicate right, int mode) {
        this.mode = mode;
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean test(float f) {
        switch (this.mode) {
            case 0:
                // This short-circuits, so right is not called when left fails here, or, in the
                // branch below, when left passes.
                return left.test(f) && right.test(f);
            default:
                return left.test(f) || right.test(f);
        }
    }
}
