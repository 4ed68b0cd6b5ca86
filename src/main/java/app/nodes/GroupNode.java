package app.nodes;

import java.util.Arrays;

/** Several nodes applied together, in order, as if they were children of the parent node. */
public final class GroupNode implements ChildNode {
    public final ChildNode[] children;

    public GroupNode(ChildNode... children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "GroupNode" + Arrays.toString(children);
    }
}
