/*
 * A ViewBinderRef whose model is whatever was last passed to setTransition, and whose state is a
 * plain mutable slot. Both fields start null, so resolveModel yields null until setTransition is
 * called.
 */
package app.adapter;

import android.content.Context;
import android.view.View;


/**
 * A binding whose model and state can be replaced after creation, by calling
 * {@link #setState(ViewState)} and {@link #setTransition(ModelNode)}.
 */
public final class SwappableViewBinding extends ViewBinderRef {

    public ModelNode transition;
    public ViewState state;

    public SwappableViewBinding(View view, BindingEnvironment navEnvironmentModel, Verbs itemListLoader, ElementKey parent, ItemLayout bindingKey, boolean parentForBackbind) {
        super(view, navEnvironmentModel, itemListLoader, parent, bindingKey, parentForBackbind);
    }

    @Override
    public final ModelNode resolveModel(ModelNode backbindViewFunction, Context viewFactory) {
        // The parent model only gates the result: without one the result is null, and its value is
        // otherwise ignored.
        return backbindViewFunction == null ? null : transition;
    }

    @Override
    public final void setTransition(ModelNode transition) {
        this.transition = transition;
    }

    @Override
    public final ViewState getState() {
        return state;
    }

    @Override
    public final void setState(ViewState state) {
        this.state = state;
    }
}
