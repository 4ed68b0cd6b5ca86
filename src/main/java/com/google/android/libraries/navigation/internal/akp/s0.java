package com.google.android.libraries.navigation.internal.akp;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field's list: changeable until its message is built. */
public interface s0 extends List, RandomAccess, com.google.android.libraries.navigation.internal.proto.ByteString2 {
    /** Stops all further changes. */
    void b();

    /** Whether the list may still be changed. */
    boolean c();

    /** A changeable copy with room for at least {@code capacity} elements. */
    s0 f(int capacity);
}
