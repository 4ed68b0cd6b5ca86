/*
 * Decodes little-endian 32-bit float pairs from nd's buffer into interleaved float slots. Only the
 * float path is supported: the int path throws, c returns an empty array, and k reports 8 bytes
 * per pair.
 */
package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class j_2 extends e0_2 {
    @Override
    public final int[] c(int off, v2_2 nd) {
        return new int[0];
    }

    @Override
    public final void d(v2_2 nd, int off, int[] dst) {
        throw new UnsupportedOperationException("Float-precision would be lost.");
    }

    @Override
    public final void i(v2_2 nd, int off, float[] dst) {
        ByteBuffer bb = nd.R();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        int available = nd.d() / 8;
        int dstCapacity = dst.length >> 1;
        int di = off + off;
        // Copies min(nd.d()/8, pairs left after off) pairs. For example, a 10-slot dst with off 2
        // leaves 3 pairs, written from slot 4.
        int count = Math.min(available, dstCapacity - off);
        for (int i = 0; i < count; i++) {
            float lat = bb.getFloat();
            int j = di + 1;
            dst[di] = lat;
            dst[j] = bb.getFloat();
            di += 2;
        }
    }

    @Override
    public final int k() {
        return 8;
    }
}
