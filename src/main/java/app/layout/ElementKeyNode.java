package app.layout;

import app.adapter.ElementKey;
import app.nodes.ChildNode;

/**
 * Names the view node it is a child of with an element key, so that sibling views can refer to
 * that view (for example RelativeLayout rules such as ALIGN_START against the key).
 */
public final class ElementKeyNode implements ChildNode {
    public final ElementKey key;

    public ElementKeyNode(ElementKey key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "ElementKeyNode{" + key + "}";
    }
}
