package tree;

/** A node of a tree of item chunks: a {@link BranchNode} or a {@link LeafNode}. */
public abstract class TreeNode {
    /** The number of items below this node. */
    public abstract int size();
}
