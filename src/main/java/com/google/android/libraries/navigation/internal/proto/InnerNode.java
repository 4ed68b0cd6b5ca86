package com.google.android.libraries.navigation.internal.proto;

/** A byte sequence made of two others joined, left then right; depth is the height of the tree below it. */
public final class InnerNode extends Node {
    public final Node left;
    public final Node right;
    public final int depth;

    public InnerNode(Node left, Node right) {
        this.left = left;
        this.right = right;
        this.depth = 1 + Math.max(depthOf(left), depthOf(right));
    }

    private static int depthOf(Node node) {
        return node instanceof InnerNode ? ((InnerNode) node).depth : 0;
    }

    @Override
    public int getSize() {
        return left.getSize() + right.getSize();
    }
}
