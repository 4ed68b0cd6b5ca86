package app.viewtree;

import app.adapter.ViewAttribute;
import app.adapter.ViewFactory;
import app.nodes.ValueNode;

/**
 * Binds one view attribute to a value made from the model with the view's context (a
 * ViewFactory, such as app.camera4.ValueResolver's content descriptions and colours); like a
 * property binding, two can be paired under a condition.
 */
public final class ResourceRef implements ValueNode {
    public final ViewAttribute attribute;
    public final ViewFactory factory;

    public ResourceRef(ViewAttribute attribute, ViewFactory factory) {
        this.attribute = attribute;
        this.factory = factory;
    }
}
