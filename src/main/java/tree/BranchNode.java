package tree;

/** Two subtrees whose items come left then right. */
public final class BranchNode extends TreeNode {
    public final TreeNode left;
    public final TreeNode right;

    public BranchNode(TreeNode left, TreeNode right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public int size() {
        return left.size() + right.size();
    }
}
