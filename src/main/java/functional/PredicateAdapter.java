/*
 * Turns a Predicate of Float (kind 0), the negation of a FloatPredicate (kind 1) or a
 * DoublePredicate (any other kind) into a single FloatPredicate.
 */
package functional;

import java.util.function.DoublePredicate;
import java.util.function.Predicate;

import maps.render2.Conversions;

public final class PredicateAdapter implements FloatPredicate {

    public final int kind;
    public final Object delegate;

    public PredicateAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(float f) {
        switch (this.kind) {
            case 0:
                // FloatCollection.removeIf builds this adapter with kind 0.
                return ((Predicate<? super Float>) this.delegate).test(Conversions.convert(f));
            case 1:
                return !((FloatPredicate) this.delegate).test(f);
            default:
                return ((DoublePredicate) this.delegate).test(f);
        }
    }
}
