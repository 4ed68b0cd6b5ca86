package com.google.android.libraries.navigation.internal.proto;

/** A byte sequence held whole, a leaf of an {@link InnerNode} tree. */
public final class Leaf extends Node {
    public final byte[] bytes;

    public Leaf(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }
}
