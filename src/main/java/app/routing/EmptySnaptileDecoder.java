/*
 * A snaptile decoder with no native side: a() returns 0, and decode ignores every tile and the
 * offset and returns the same zero-length array.
 */
package app.routing;

import com.google.android.apps.gmm.offline.routing.NativeCapableSnaptileProvider;

public final class EmptySnaptileDecoder implements NativeCapableSnaptileProvider, SnaptileDecoder {
    public static final byte[] EMPTY = new byte[0];

    @Override
    public final long a() {
        return 0L;
    }

    @Override
    public final byte[] decode(byte[] graphTile, byte[] snaptilesRoadSegmentPropertiesTile, byte[] snaptilesTravelEdgesTile, byte[] snaptilesJunctionNamesTile, int offsetMeters) {
        return EMPTY;
    }
}
