package tree;

/** A chunk of items held whole. */
public final class LeafNode extends TreeNode {
    public final Object[] items;

    public LeafNode(Object[] items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.length;
    }
}
