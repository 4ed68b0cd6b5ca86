package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.proto.v2_2;

/** Decodes a tile's encoded polyline (a label's path or point, GlVectorTile) into x, y pairs, in the units it was encoded in. */
public interface PolylineDecoder {
    /** @throws java.io.IOException when the bytes end before {@code pointCount} points */
    int[] decode(int pointCount, v2_2 encodedPoints) throws java.io.IOException;
}
