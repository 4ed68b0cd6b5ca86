package com.google.android.libraries.navigation.internal.proto;

/** A repeated field's list; see {@link com.google.android.libraries.navigation.internal.akp.s0}. */
public interface s0 extends com.google.android.libraries.navigation.internal.akp.s0 {
    @Override
    s0 f(int capacity);
}
