package viewtree;

import app.nodes.ChildNode;

/** Names the view it is put on by a key (its tag), so its holder can find that view in the built tree. */
public final class ComponentNode implements ChildNode {
    public final Object key;

    public ComponentNode(Object key) {
        this.key = key;
    }
}
