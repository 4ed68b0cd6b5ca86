/*
 * Provides one Iterator class with four behaviours, fixed by the constructor used and recorded in
 * mode. Modes 0 and 3 delegate to a map entry-set iterator and wrap each entry together with its
 * owner, which is kept in current; mode 3 also calls the owner's afterRemove after each removal.
 * Modes 1 and 2 walk a binary tree in order and return its leaves. In those modes source is a
 * stack of inner nodes whose right subtree is still pending, and current is the leaf that next()
 * will return, or null when the walk is done.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;

import tracked.TrackedMap;
import tree.BranchNode;
import tree.LeafNode;
import tree.TreeNode;

public final class MultiIterator implements Iterator {

    // 0 and 3 wrap a map entry iterator, 1 walks an InnerNode tree, 2 walks a TreeNode tree.
    public final int mode;
    public final Object source;
    /**
     * Holds the owner in modes 0 and 3, and in modes 1 and 2 the next leaf to return, or null once
     * the walk is exhausted.
     */
    public Object current;

    /**
     * Example: for root Inner(A, Inner(B, C)) with B empty, the constructor stacks root and sets
     * current to A. The first call returns A, pops root, descends into Inner(B, C), finds B empty
     * and loops, then pops Inner(B, C) and stops at C. The second call returns C with an empty
     * stack and leaves current null.
     */
    public Leaf nextLeaf() {
        // The stack is null when the tree was a single Leaf; the loop is then skipped and that
        // leaf is the only one returned.
        final ArrayDeque stack = (ArrayDeque) this.source;
        final Leaf res = (Leaf) this.current;
        if (res == null) {
            throw new NoSuchElementException();
        }
        Leaf next = null;
        // Descends to the leftmost non-empty leaf of the next pending right subtree.
        while (stack != null && !stack.isEmpty()) {
            Node node = ((InnerNode) stack.pop()).right;
            while (node instanceof InnerNode) {
                Node inner = ((InnerNode) node).left;
                stack.push(node);
                node = inner;
            }
            next = (Leaf) node;
            if (!next.isEmpty()) {
                break;
            }
            next = null;
        }
        this.current = next;
        return res;
    }

    /**
     * Performs the same walk as nextLeaf for BranchNode trees, where a leaf counts as empty when
     * its items array has length 0. The stack is never null here because the TreeNode constructor
     * always creates one.
     */
    public LeafNode nextChunk() {
        final Stack stack = (Stack) this.source;
        final LeafNode res = (LeafNode) this.current;
        if (res == null) {
            throw new NoSuchElementException();
        }
        LeafNode next = null;
        while (!stack.isEmpty()) {
            TreeNode node = ((BranchNode) stack.pop()).right;
            while (node instanceof BranchNode) {
                TreeNode afterInner = ((BranchNode) node).left;
                stack.push(node);
                node = afterInner;
            }
            next = (LeafNode) node;
            if (next.items.length == 0) {
                next = null;
            } else {
                break;
            }
        }
        this.current = next;
        return res;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return ((Iterator) source).hasNext();
            case 1:
                return ((Leaf) current) != null;
            case 2:
                return ((LeafNode) current) != null;
            default:
                return ((Iterator) source).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) source).next();
                return new EntryView((Owner) current, entry);
            case 1:
                return nextLeaf();
            case 2:
                return nextChunk();
            default:
                Map.Entry entry2 = (Map.Entry) ((Iterator) source).next();
                return new entries.TrackedEntry((TrackedMap) current, entry2);
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                ((Iterator) source).remove();
                return;
            case 1:
                // Tree walks only read leaves and cannot remove them.
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            // The entry is removed through the entry-set iterator first, and afterRemove is called
            // second, so the tracked owner sees the map already changed.
            default:
                ((Iterator) source).remove();
                ((TrackedMap) current).afterRemove();
                return;
        }
    }

    public MultiIterator(TrackedMap owner, Iterator entrySetIterator) {
        this.mode = 3;
        this.source = entrySetIterator;
        this.current = owner;
    }

    public MultiIterator(Owner owner, Iterator entrySetIterator) {
        this.mode = 0;
        Objects.requireNonNull(owner);
        this.current = owner;
        this.source = entrySetIterator;
    }

    public MultiIterator(TreeNode root) {
        this.mode = 2;

        Stack stack = new Stack();
        TreeNode firstNode = root;
        // A null root is not a BranchNode and casts to a null leaf, so the iterator starts
        // exhausted. The leftmost leaf becomes current even when its items are empty; only later
        // leaves are skipped when empty.
        while (firstNode instanceof BranchNode) {
            TreeNode inner = ((BranchNode) firstNode).left;
            stack.push(firstNode);
            firstNode = inner;
        }

        this.current = (LeafNode) firstNode;
        this.source = stack;
    }

    public MultiIterator(Node node) {
        this.mode = 1;

        // A lone Leaf or null needs no stack: source stays null, and iteration yields that one
        // leaf or nothing.
        if (node instanceof InnerNode) {
            InnerNode inner = (InnerNode) node;
            // depth is passed to ArrayDeque as the initial capacity for the ancestor stack.
            ArrayDeque stack = new ArrayDeque(inner.depth);
            stack.push(node);
            node = inner.left;
            while (node instanceof InnerNode) {
                Node next = ((InnerNode) node).left;
                stack.push(node);
                node = next;
            }
            this.source = stack;
            this.current = (Leaf) node;
        } else {
            this.source = null;
            this.current = (Leaf) node;
        }
    }
}
