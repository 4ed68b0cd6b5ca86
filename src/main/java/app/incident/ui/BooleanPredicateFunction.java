package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ClockSource;
import app.model.ModelState;

import app.ui.resources.ColorResource;
import app.ui.resources.ProgressDrawable;

import mapstyle.MapStyleAliases;

/**
 * Despite the class name, only MODE_CHECKER and EMPTY_CHECKER return booleans. The other branches
 * return a Unit, text, a helper, a number or a drawable. Index 7, and any index without its own
 * case, reaches the default branch.
 */
public final class BooleanPredicateFunction implements ValueFunction {
    // Kind-switched rule: indexes 0, 1, 2, 6 and 7 (the default) moved, same lines, to
    // BooleanPredicateFunctionKinds (out of the build: the incident reporter and holder names are not in
    // the build). This class keeps 3 (TIMEOUT_READER, the progress maximum 1000), 4 (SOURCE_READER,
    // the progress) and 5 (ROUTE_SETTINGS_BUILDER, the bar's drawable, moved back with ProgressBarLayout).

    public static final BooleanPredicateFunction TIMEOUT_READER = new BooleanPredicateFunction(3);

    public static final BooleanPredicateFunction SOURCE_READER = new BooleanPredicateFunction(4);

    public static final BooleanPredicateFunction ROUTE_SETTINGS_BUILDER = new BooleanPredicateFunction(5);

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

            case 5:
                // ROUTE_SETTINGS_BUILDER
                return new ProgressDrawable(new ColorResource(0), MapStyleAliases.ACCENT, AvoidSpec.INDICATOR_SIZE);

            // The moved selectors are built as BooleanPredicateFunctionKinds, never as this class.
            default:
                throw new AssertionError(index);
        }
    }
}
