package geometry;

import tormera.S2Point;

/**
 * A cell of the sphere's hierarchical grid, by its 64-bit id: the top 3 bits are the cube face,
 * then two bits a level give the child's position along the face's Hilbert curve (up to 30
 * levels), then a single 1 bit marks the end.
 */
public final class S2CellId {
    private static final int MAX_LEVEL = 30;
    /** For each curve orientation, the (i, j) quadrant (i * 2 + j) of positions 0..3. */
    private static final int[][] POS_TO_IJ = {{0, 1, 3, 2}, {0, 2, 3, 1}, {3, 2, 0, 1}, {3, 1, 0, 2}};
    /** How the orientation changes when descending into the child at positions 0..3. */
    private static final int[] POS_TO_ORIENTATION = {1, 0, 0, 3};

    public final long id;

    public S2CellId(long id) {
        this.id = id;
    }

    /** The cell's level: 0 for a whole face, 30 for a leaf. */
    public int level() {
        return MAX_LEVEL - (Long.numberOfTrailingZeros(id) >> 1);
    }

    /** The unit vector through the cell's center. */
    public S2Point toPoint() {
        int face = (int) (id >>> 61);
        int level = level();
        int orientation = face & 1;
        long i = 0;
        long j = 0;
        for (int k = 0; k < level; k++) {
            int pos = (int) (id >>> (59 - 2 * k)) & 3;
            int ij = POS_TO_IJ[orientation][pos];
            i = (i << 1) | (ij >> 1);
            j = (j << 1) | (ij & 1);
            orientation ^= POS_TO_ORIENTATION[pos];
        }
        double cellSize = 1.0d / (1L << level);
        double u = stToUv((i + 0.5d) * cellSize);
        double v = stToUv((j + 0.5d) * cellSize);
        double x;
        double y;
        double z;
        switch (face) {
            case 0:
                x = 1; y = u; z = v;
                break;
            case 1:
                x = -u; y = 1; z = v;
                break;
            case 2:
                x = -u; y = -v; z = 1;
                break;
            case 3:
                x = -1; y = -v; z = -u;
                break;
            case 4:
                x = v; y = -1; z = -u;
                break;
            default:
                x = v; y = u; z = -1;
                break;
        }
        double norm = Math.sqrt(x * x + y * y + z * z);
        return new S2Point(x / norm, y / norm, z / norm);
    }

    /** The face coordinate in [-1, 1] of a grid coordinate in [0, 1] (quadratic projection). */
    private static double stToUv(double s) {
        return s >= 0.5d ? (1.0d / 3.0d) * (4.0d * s * s - 1.0d) : (1.0d / 3.0d) * (1.0d - 4.0d * (1.0d - s) * (1.0d - s));
    }
}
