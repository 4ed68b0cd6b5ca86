package nodes;

import app.adapter.Attribute;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;
import app.nodes.ValueNode;

/**
 * Binds a list view's adapter attribute to the list its factory builds from the model and the view's context
 * (app.adapter.ListBuilderFactory, as DefaultPromptLayout fills its button row and item list): the binding
 * compoundProperty makes for the factory wrapped with its context.
 */
public final class ListBinding implements ValueNode {
    public final ValueNode binding;

    public ListBinding(Attribute attribute, ViewFactory factory) {
        this.binding = ViewPropertyFactory.compoundProperty(attribute, ViewPropertyFactory.withContext(factory));
    }

    @Override
    public String toString() {
        return "ListBinding{" + binding + "}";
    }
}
