package app.geometry2;

/**
 * A reusable 3x3 matrix, its nine values row by row in {@link #values} (GlVectorTile's label line
 * transform, reset and filled for each line group before it is copied into the group's uniform).
 */
public final class MatrixBuffer {
    public final Object values;

    /** {@code kind} 0, the only one given, is the 3x3 float matrix. */
    public MatrixBuffer(int kind) {
        this.values = new float[9];
    }
}
