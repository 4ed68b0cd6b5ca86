package transform;

/**
 * A cached 4x4 column-major transform matrix (the camera's projection) and whether it is the
 * identity, in which case points pass through untouched.
 */
public final class FloatCache {
    /** float[16], column-major. */
    public final Object matrix;
    /** True while the matrix is the identity. */
    public boolean valid;

    /** lastIndex is the matrix's last index (15 for 4x4). */
    public FloatCache(int lastIndex) {
        float[] m = new float[lastIndex + 1];
        for (int i = 0; i * 4 + i <= lastIndex; i++) {
            m[i * 4 + i] = 1.0f;
        }
        this.matrix = m;
        this.valid = true;
    }

    /** Copies the other cache's matrix and identity state into this one. */
    public void updateFrom(FloatCache source) {
        float[] from = (float[]) source.matrix;
        float[] to = (float[]) this.matrix;
        System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
        this.valid = source.valid;
    }

    /** Sets the matrix; valid becomes whether it is the identity. */
    public void set(float[] values) {
        float[] to = (float[]) this.matrix;
        System.arraycopy(values, 0, to, 0, Math.min(values.length, to.length));
        boolean identity = true;
        for (int i = 0; i < to.length; i++) {
            if (to[i] != (i % 5 == 0 ? 1.0f : 0.0f)) {
                identity = false;
                break;
            }
        }
        this.valid = identity;
    }
}
