package app.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A view of the given class, with the nodes that bind its properties and make its children. */
public class ViewNode implements LayoutNode, ChildNode, nodes.ConfigurableViewNode {
    public final Class viewClass;
    public final List<ChildNode> children;

    public ViewNode(Class viewClass, ChildNode... children) {
        this.viewClass = viewClass;
        this.children = new ArrayList<>(Arrays.asList(children));
    }

    @Override
    public void addChildren(ChildNode... more) {
        Collections.addAll(children, more);
    }

    /** The element key naming this view (its ElementKeyNode child's; one is added when it has none), for its siblings' rules. */
    public app.adapter.ElementKey elementKey() {
        for (ChildNode child : children) {
            if (child instanceof app.layout.ElementKeyNode) {
                return ((app.layout.ElementKeyNode) child).key;
            }
        }
        app.adapter.ElementKey key = new app.adapter.ElementKey();
        children.add(new app.layout.ElementKeyNode(key));
        return key;
    }

    @Override
    public String toString() {
        return "ViewNode{" + viewClass.getSimpleName() + ", " + children + "}";
    }
}
