package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.akp.u2_2;
import com.google.android.libraries.navigation.internal.dispatch.PolylineDecoder;
import com.google.android.libraries.navigation.internal.proto.v2_2;

/**
 * The polyline decoder of one tile's drawables (TileDrawableFactory gives each its own, in its
 * tiledata.TileData): points are zigzag varint deltas, x then y, the first from 0 (a point label's
 * geometry is one point in world units: model.da_2's label entries).
 */
public final class x_2 implements PolylineDecoder {
    private int position;

    @Override
    public int[] decode(int pointCount, v2_2 encodedPoints) throws java.io.IOException {
        byte[] bytes = ((u2_2) encodedPoints).a;
        int[] points = new int[pointCount * 2];
        position = 0;
        int x = 0;
        int y = 0;
        for (int i = 0; i < pointCount; i++) {
            x += readDelta(bytes);
            y += readDelta(bytes);
            points[2 * i] = x;
            points[2 * i + 1] = y;
        }
        return points;
    }

    private int readDelta(byte[] bytes) throws java.io.IOException {
        int value = 0;
        int shift = 0;
        while (true) {
            if (position >= bytes.length) {
                throw new java.io.EOFException("polyline ends before its points");
            }
            byte b = bytes[position++];
            value |= (b & 0x7f) << shift;
            if (b >= 0) {
                return (value >>> 1) ^ -(value & 1);
            }
            shift += 7;
        }
    }
}
