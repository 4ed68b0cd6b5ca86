package tormera;

import java.util.function.Function;

/**
 * An S2 cell by its 64-bit id (the S2 geometry's cell ids, beside {@link S2Point}): the cube face in
 * the top 3 bits, then the position along the face's Hilbert curve, ended by a 1 bit that marks the
 * level (a leaf cell, level 30, ends in bit 0; dn/TrafficManager clears the low 34 bits and sets bit
 * 34 to get the level-13 cell around a fix). The traffic reports carry the cell as its token
 * (TOKEN_FORMAT: the 16-digit hex id without its trailing zeros).
 */
public final class CellId {
    public static final int MAX_LEVEL = 30;
    public static final int POS_BITS = 2 * MAX_LEVEL + 1;
    public static final int MAX_SIZE = 1 << MAX_LEVEL;

    private static final int LOOKUP_BITS = 4;
    private static final int SWAP_MASK = 0x01;
    private static final int INVERT_MASK = 0x02;
    private static final int[][] POS_TO_IJ = {{0, 1, 3, 2}, {0, 2, 3, 1}, {3, 2, 0, 1}, {3, 1, 0, 2}};
    private static final int[] POS_TO_ORIENTATION = {SWAP_MASK, 0, 0, INVERT_MASK | SWAP_MASK};

    /** Position of each (i, j, orientation) block of 4x4 leaf cells along the Hilbert curve, with the orientation after it. */
    public static final int[] TABLE = new int[1 << (2 * LOOKUP_BITS + 2)];

    /** A 16-digit hex id -> its token: the digits without trailing zeros ("X" for the zero id). */
    public static final Function<String, String> TOKEN_FORMAT = hex -> {
        int end = hex.length();
        while (end > 0 && hex.charAt(end - 1) == '0') {
            end--;
        }
        return end == 0 ? "X" : hex.substring(0, end);
    };

    static {
        initLookupCell(0, 0, 0, 0, 0, 0);
        initLookupCell(0, 0, 0, SWAP_MASK, 0, SWAP_MASK);
        initLookupCell(0, 0, 0, INVERT_MASK, 0, INVERT_MASK);
        initLookupCell(0, 0, 0, SWAP_MASK | INVERT_MASK, 0, SWAP_MASK | INVERT_MASK);
    }

    public final long id;

    public CellId(long id) {
        this.id = id;
    }

    /** The leaf cell (level 30) containing the point. */
    public static CellId fromLatLng(LatLng latLng) {
        return fromPoint(latLng.toPoint());
    }

    public static CellId fromPoint(S2Point p) {
        int face = xyzToFace(p);
        double u;
        double v;
        switch (face) {
            case 0: u = p.y / p.x; v = p.z / p.x; break;
            case 1: u = -p.x / p.y; v = p.z / p.y; break;
            case 2: u = -p.x / p.z; v = -p.y / p.z; break;
            case 3: u = p.z / p.x; v = p.y / p.x; break;
            case 4: u = p.z / p.y; v = -p.x / p.y; break;
            default: u = -p.y / p.z; v = -p.x / p.z; break;
        }
        return fromFaceIJ(face, stToIJ(uvToST(u)), stToIJ(uvToST(v)));
    }

    public int face() {
        return (int) (id >>> POS_BITS);
    }

    /** The cell's level, 0 (a cube face) to 30 (a leaf). */
    public int level() {
        return MAX_LEVEL - (Long.numberOfTrailingZeros(id) >> 1);
    }

    public String toToken() {
        if (id == 0) {
            return "X";
        }
        String hex = Long.toHexString(id);
        StringBuilder padded = new StringBuilder(16);
        for (int i = hex.length(); i < 16; i++) {
            padded.append('0');
        }
        return TOKEN_FORMAT.apply(padded.append(hex).toString());
    }

    private static int xyzToFace(S2Point p) {
        double ax = Math.abs(p.x);
        double ay = Math.abs(p.y);
        double az = Math.abs(p.z);
        int face = ax > ay ? (ax > az ? 0 : 2) : (ay > az ? 1 : 2);
        double component = face == 0 ? p.x : face == 1 ? p.y : p.z;
        return component < 0 ? face + 3 : face;
    }

    /** The quadratic projection from the face's [-1, 1] to [0, 1] that evens out the cell areas. */
    private static double uvToST(double u) {
        return u >= 0 ? 0.5 * Math.sqrt(1 + 3 * u) : 1 - 0.5 * Math.sqrt(1 - 3 * u);
    }

    private static int stToIJ(double s) {
        return Math.max(0, Math.min(MAX_SIZE - 1, (int) Math.floor(MAX_SIZE * s)));
    }

    private static CellId fromFaceIJ(int face, int i, int j) {
        long[] n = {0, ((long) face) << (POS_BITS - 33)};
        int bits = face & SWAP_MASK;
        for (int k = 7; k >= 0; --k) {
            int mask = (1 << LOOKUP_BITS) - 1;
            bits += ((i >> (k * LOOKUP_BITS)) & mask) << (LOOKUP_BITS + 2);
            bits += ((j >> (k * LOOKUP_BITS)) & mask) << 2;
            bits = TABLE[bits];
            n[k >> 2] |= (((long) bits) >> 2) << ((k & 3) * 2 * LOOKUP_BITS);
            bits &= SWAP_MASK | INVERT_MASK;
        }
        return new CellId((((n[1] << 32) + n[0]) << 1) + 1);
    }

    private static void initLookupCell(int level, int i, int j, int origOrientation, int pos, int orientation) {
        if (level == LOOKUP_BITS) {
            int ij = (i << LOOKUP_BITS) + j;
            TABLE[(ij << 2) + origOrientation] = (pos << 2) + orientation;
        } else {
            level++;
            i <<= 1;
            j <<= 1;
            pos <<= 2;
            for (int subPos = 0; subPos < 4; subPos++) {
                int ij = POS_TO_IJ[orientation][subPos];
                int orientationMask = POS_TO_ORIENTATION[subPos];
                initLookupCell(level, i + (ij >>> 1), j + (ij & 1), origOrientation, pos + subPos, orientation ^ orientationMask);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellId && ((CellId) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return toToken();
    }
}
