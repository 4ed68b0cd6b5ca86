package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ClockSource;
import app.model.ModelState;

/**
 * Despite the class name, only MODE_CHECKER and EMPTY_CHECKER return booleans. The other branches
 * return a Unit, text, a helper, a number or a drawable. Index 7, and any index without its own
 * case, reaches the default branch.
 */
public final class BooleanPredicateFunction implements ValueFunction {
    // Kind-switched rule: indexes 0, 1, 2, 5, 6 and 7 (the default) moved, same lines, to
    // BooleanPredicateFunctionKinds (out of the build: the incident reporter, holder and palette names are
    // not in the build). This class keeps 3 (TIMEOUT_READER, the progress maximum 1000) and 4
    // (SOURCE_READER, the progress).

    public static final BooleanPredicateFunction TIMEOUT_READER = new BooleanPredicateFunction(3);

    public static final BooleanPredicateFunction SOURCE_READER = new BooleanPredicateFunction(4);

    public final int index;

    public BooleanPredicateFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        switch (index) {
            case 3:
                // TIMEOUT_READER
                return 1000;

            case 4:
                // SOURCE_READER
                return ((ClockSource) (ModelState) container).progress;

            // The moved selectors are built as BooleanPredicateFunctionKinds, never as this class.
            default:
                throw new AssertionError(index);
        }
    }
}
