package nodes;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;

/** A view node that more child nodes are added to after it is built (app.nodes.ViewNode is one). */
public interface ConfigurableViewNode extends LayoutNode, ChildNode {
    default void addNode(ChildNode node) {
        addChildren(node);
    }

    default void addNodes(ChildNode... nodes) {
        addChildren(nodes);
    }
}
