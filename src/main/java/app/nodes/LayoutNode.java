package app.nodes;

/**
 * The root node of an item layout, the node that makes the layout's top view; properties and
 * child nodes can still be added to it.
 */
public interface LayoutNode {
    void addChildren(ChildNode... children);
}
