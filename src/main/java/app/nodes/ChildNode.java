package app.nodes;

/**
 * One part of a layout tree: a child view, a property binding, or a group or condition over
 * such parts. Nodes only describe the layout; the view tree is built from them.
 */
public interface ChildNode {
    /** A node that adds nothing. */
    ChildNode EMPTY = new GroupNode(new ChildNode[0]);
    ChildNode NONE = EMPTY;
}
