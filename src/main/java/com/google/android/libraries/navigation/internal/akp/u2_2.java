/*
 * Wraps the caller's byte array without copying it and reads bytes straight from it, while w hands
 * out a fresh copy; a null array throws at construction.
 */
package com.google.android.libraries.navigation.internal.akp;

import java.util.Arrays;

/** A byte string over its own array. */
public class u2_2 extends v2_2 {
    public final byte[] a;

    public u2_2(byte[] bytes) {
        bytes.getClass();
        this.a = bytes;
    }

    @Override
    public int d() {
        return a.length;
    }

    @Override
    public byte c(int index) {
        return a[index];
    }

    @Override
    public byte[] w() {
        return Arrays.copyOf(a, a.length);
    }
}
