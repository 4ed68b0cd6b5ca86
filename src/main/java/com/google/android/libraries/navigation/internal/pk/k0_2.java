/*
 * Decodes little-endian pairs of doubles, latitude read first, into projected integer world
 * coordinates through n0_2.Y. The float path throws, and k reports 16 bytes per pair.
 */
package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class k0_2 extends c0_2 {
    @Override
    public final void d(v2_2 nd, int off, int[] dst) {
        ByteBuffer bb = nd.R();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        int available = nd.d() / 16;
        int dstCapacity = dst.length >> 1;
        int di = off + off;
        int count = Math.min(available, dstCapacity - off);
        for (int i = 0; i < count; i++) {
            int[] coords = n0_2.Y(bb.getDouble(), bb.getDouble());
            int x = coords[0];
            // The y value is clamped by n0_2.j into [-2^29, 2^29 - 1], so a latitude near a pole,
            // whose projection saturates at the int range, still lands inside the world bounds.
            int y = n0_2.j(coords[1]);
            int j = di + 1;
            dst[di] = x;
            dst[j] = y;
            di += 2;
        }
    }

    @Override
    public final void i(v2_2 nd, int off, float[] dst) {
        throw new UnsupportedOperationException("Floats do not have enough precision to represent LatLng data.");
    }

    @Override
    public final int k() {
        return 16;
    }
}
