package tormera;

import java.util.function.UnaryOperator;

/**
 * A cell of this project's own latitude/longitude quadtree, written from the tree's callers
 * (dn.TrafficManager.requestReport and dn.TrafficTask: fromLatLng, id, TABLE, TOKEN_FORMAT). It is
 * NOT the maker's spherical cell library: the world's latitude/longitude rectangle is split into
 * four quadrants per level, down to level {@link #MAX_LEVEL}.
 *
 * <p>The id holds the quadrant path from the top bit down, two bits a level (latitude bit, then
 * longitude bit), followed by a single marker bit; the bits below the marker are zero. A cell of
 * level L therefore has its lowest set bit at 2 * (MAX_LEVEL - L), and an ancestor is had by
 * clearing the bits below its marker and setting the marker (as requestReport does for its
 * level-13 cell). The token is the id's 16 hex digits without their trailing zeros.
 */
public final class CellId {
    public static final int MAX_LEVEL = 30;

    /**
     * Spreads the 8 bits of an index into the even bits of a 16-bit value (bit k to bit 2k): the
     * lookup fromLatLng interleaves the latitude and longitude paths with, one byte at a time.
     */
    public static final int[] TABLE = new int[256];

    /** The token of a cell from its id as 16 hex digits: the digits without the trailing zeros. */
    public static final UnaryOperator<String> TOKEN_FORMAT = hex -> {
        int end = hex.length();
        while (end > 0 && hex.charAt(end - 1) == '0') {
            end--;
        }
        return end == 0 ? "X" : hex.substring(0, end);
    };

    static {
        for (int i = 0; i < 256; i++) {
            int spread = 0;
            for (int bit = 0; bit < 8; bit++) {
                spread |= ((i >> bit) & 1) << (2 * bit);
            }
            TABLE[i] = spread;
        }
    }

    public final long id;

    public CellId(long id) {
        this.id = id;
    }

    /** The leaf cell (level MAX_LEVEL) that holds the point. */
    public static CellId fromLatLng(LatLng point) {
        double lat = Math.toDegrees(point.latRadians);
        double lng = Math.toDegrees(point.lngRadians);
        long cells = 1L << MAX_LEVEL;
        long i = clamp((long) Math.floor((lat + 90.0) / 180.0 * cells), cells);
        long j = clamp((long) Math.floor((lng + 180.0) / 360.0 * cells), cells);
        long path = 0;
        for (int shift = 0; shift < MAX_LEVEL; shift += 8) {
            long latByte = (i >> shift) & 0xff;
            long lngByte = (j >> shift) & 0xff;
            path |= ((long) ((TABLE[(int) latByte] << 1) | TABLE[(int) lngByte])) << (2 * shift);
        }
        // 60 path bits, then the marker bit: the three top bits stay zero.
        return new CellId((path << 1) | 1L);
    }

    private static long clamp(long index, long cells) {
        return Math.max(0, Math.min(cells - 1, index));
    }
}
