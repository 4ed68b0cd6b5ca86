/*
 * Combines three boolean view-model functions with a short-circuit OR against a navigation step.
 * The ordinal picks one of two branches that differ only in which layout's element key they read
 * into a local, so both return the same result for the same three functions.
 */
package app.camera4;

import app.adapter.ElementKey;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewModelFunction;
import app.navstate.NavigationStep;

public final class AnyOfPredicate implements ValueFunction {
    public final int ordinal;
    public final ViewModelFunction first;
    public final ViewModelFunction second;
    public final ViewModelFunction third;


    public AnyOfPredicate(ViewModelFunction first, ViewModelFunction second, ViewModelFunction third, int ordinal) {
        this.ordinal = ordinal;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(ModelNode node) {
        switch (ordinal) {
            case 0: {
                NavigationStep step = (NavigationStep) node;
                ElementKey key = TurnCardLayout.ELEMENT_KEY;
                // Each result is cast to Boolean and unboxed, so a null or non-Boolean result
                // throws. Later functions are not called once one returns true.
                return ((Boolean) first.invoke(step)).booleanValue() || ((Boolean) second.invoke(step)).booleanValue() || ((Boolean) third.invoke(step)).booleanValue();
            }
            default: {
                NavigationStep step = (NavigationStep) node;
                ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
                return ((Boolean) first.invoke(step)).booleanValue() || ((Boolean) second.invoke(step)).booleanValue() || ((Boolean) third.invoke(step)).booleanValue();
            }
        }
    }
}
