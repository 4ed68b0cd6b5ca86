package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v2_2;

/**
 * Decodes packed coordinate pairs from bytes: k() bytes an entry, each entry one x,y pair. d and
 * i write the pairs from pair index off of the output on, as ints or floats.
 */
public abstract class c0_2 {
    public abstract void d(v2_2 bytes, int off, int[] dst);

    public abstract void i(v2_2 bytes, int off, float[] dst);

    // Size in bytes of one encoded entry.
    public abstract int k();

    // All pairs of bytes as ints, written from pair index off of a new array of count pairs.
    public int[] c(int count, v2_2 bytes) {
        int[] dst = new int[count * 2];
        d(bytes, 0, dst);
        return dst;
    }

    // The number of entries (pairs) in bytes.
    public int a(v2_2 bytes) {
        return bytes.d() / k();
    }
}
