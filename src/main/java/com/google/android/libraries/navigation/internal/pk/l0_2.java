/*
 * Decodes little-endian pairs of 32-bit integers holding degrees times 10^7, latitude first, and
 * projects each pair to world x and y. d and i run the same loop, writing into an int or a float
 * array, and k reports 8 bytes per pair.
 */
package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class l0_2 extends e0_2 {
    @Override
    public final void d(v2_2 nd, int off, int[] dst) {
        ByteBuffer bb = nd.R();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        int pairCount = nd.d() / 8;
        int dstCount = dst.length >> 1;
        int di = off + off;
        int count = Math.min(pairCount, dstCount - off);
        for (int i = 0; i < count; i++) {
            // Scaling by 1e-7 turns a stored 375000000 into 37.5 degrees before the projection in
            // n0_2.Y.
            int[] coords = n0_2.Y(bb.getInt() * 1.0E-7d, bb.getInt() * 1.0E-7d);
            int x = coords[0];
            int y = coords[1];
            int j = di + 1;
            dst[di] = x;
            dst[j] = y;
            di += 2;
        }
    }

    @Override
    public final void i(v2_2 nd, int off, float[] dst) {
        ByteBuffer bb = nd.R();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        int pairCount = nd.d() / 8;
        int dstHalfLen = dst.length >> 1;
        int di = off + off;
        int count = Math.min(pairCount, dstHalfLen - off);
        for (int i = 0; i < count; i++) {
            int[] coords = n0_2.Y(bb.getInt() * 1.0E-7d, bb.getInt() * 1.0E-7d);
            int x = coords[0];
            int y = coords[1];
            int j = di + 1;
            // Storing world ints in float slots rounds any value whose magnitude exceeds 2^24 to
            // the nearest representable float.
            dst[di] = x;
            dst[j] = y;
            di += 2;
        }
    }

    @Override
    public final int k() {
        return 8;
    }
}
