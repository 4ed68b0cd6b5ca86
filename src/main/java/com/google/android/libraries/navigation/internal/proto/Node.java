package com.google.android.libraries.navigation.internal.proto;

/** A sequence of bytes, under its readable name; see {@link v2_2}. */
public abstract class Node {
    /** The number of bytes. */
    public abstract int getSize();
}
