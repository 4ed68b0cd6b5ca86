package app.layout;

import app.adapter.Attribute;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;
import app.nodes.ValueNode;

/**
 * Binds one view attribute to a value computed from the model and the view's context (a ViewFactory, as
 * ViewPropertyFactory.withContext wraps it): the binding compoundProperty makes for that wrapped function.
 */
public final class FactoryBinding implements ValueNode {
    public final Attribute attribute;
    public final ViewFactory factory;
    /** The binding itself: the attribute bound to the context function. */
    public final ValueNode binding;

    public FactoryBinding(Attribute attribute, ViewFactory factory) {
        this.attribute = attribute;
        this.factory = factory;
        this.binding = ViewPropertyFactory.compoundProperty(attribute, ViewPropertyFactory.withContext(factory));
    }

    @Override
    public String toString() {
        return "FactoryBinding{" + binding + "}";
    }
}
