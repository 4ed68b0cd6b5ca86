/*
 * A ViewBinderRef whose model is derived from the parent model by contextFunction, and whose view
 * function is the one fixed at construction. The factory's result is cast to ModelNode, so it must
 * produce one or binding fails with ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.view.View;


public final class ContextualViewBinding extends ViewBinderRef {

    public final Verbs viewFunction;
    public final ViewFactory contextFunction;

    public ContextualViewBinding(View view, BindingEnvironment navEnvironmentModel, Verbs viewFunction, ViewFactory contextFunction, Verbs itemListLoader, ElementKey parent, ItemLayout bindingKey, boolean parentForBackbind) {
        super(view, navEnvironmentModel, itemListLoader, parent, bindingKey, parentForBackbind);

        this.viewFunction = viewFunction;
        this.contextFunction = contextFunction;
    }

    @Override
    public final ModelNode resolveModel(ModelNode backbindViewFunction, Context viewFactory) {
        // Without a parent model there is no model, and the factory is not called.
        if (backbindViewFunction == null) {
            return null;
        }
        return (ModelNode) this.contextFunction.create(backbindViewFunction, viewFactory);
    }

    @Override
    public final Verbs getViewFunction() {
        return viewFunction;
    }
}
