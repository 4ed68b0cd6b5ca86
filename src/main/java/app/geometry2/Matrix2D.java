/*
 * Keeps a 2D affine transform as six floats in row order {a, b, tx, c, d, ty}, with an implied
 * bottom row 0 0 1. translate and rotate each build a step matrix in rotation, copy the current
 * matrix into scratch, and store step times old. Each new step is therefore applied after the
 * steps already present. mapPoints applies the result to packed x,y pairs.
 */
package app.geometry2;

/**
 * A 2D affine transformation matrix.
 * Supports a 6-element float[] array representing transformation states.
 */
public final class Matrix2D {
    public static final float[] IDENTITY = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    public final float[] matrix;

    public final float[] rotation;

    public final float[] scratch;

    public Matrix2D() {
        float[] identity = IDENTITY;
        float[] m = new float[6];
        this.matrix = m;
        this.rotation = new float[6];
        this.scratch = new float[6];
        // IDENTITY is a shared static array, so its values are copied into matrix rather than the
        // array being stored.
        copy(identity, m);
    }

    /**
     * Computes dst = lhs × rhs for 2×3 affine matrices. dst must not be lhs or rhs, because early
     * slots are written before later lines read the inputs; that is why callers pass a scratch
     * copy.
     */
    public static void multiply(float[] lhs, float[] rhs, float[] dst) {
        dst[0] = (lhs[0] * rhs[0]) + (lhs[1] * rhs[3]);
        dst[1] = (lhs[0] * rhs[1]) + (lhs[1] * rhs[4]);
        dst[2] = (lhs[0] * rhs[2]) + (lhs[1] * rhs[5]) + lhs[2];
        dst[3] = (lhs[3] * rhs[0]) + (lhs[4] * rhs[3]);
        dst[4] = (lhs[4] * rhs[4]) + (lhs[3] * rhs[1]);
        dst[5] = (lhs[3] * rhs[2]) + (lhs[4] * rhs[5]) + lhs[5];
    }

    public static void copy(float[] src, float[] dst) {
        dst[0] = src[0];
        dst[1] = src[1];
        dst[2] = src[2];
        dst[3] = src[3];
        dst[4] = src[4];
        dst[5] = src[5];
    }

    public final void translate(float dx, float dy) {
        float[] t = this.rotation;
        t[0] = 1.0f;
        t[1] = 0.0f;
        t[2] = dx;
        t[3] = 0.0f;
        t[4] = 1.0f;
        t[5] = dy;
        float[] m = this.matrix;
        float[] tmp = this.scratch;
        // Example: on identity, translate(2, 3) leaves {1, 0, 2, 0, 1, 3}, mapping (1, 1) to (3,
        // 4).
        copy(m, tmp);
        multiply(t, tmp, m);
    }

    public final void rotate(float angle) {
        // angle goes straight to Math.sin and Math.cos, so it is in radians; zero leaves the
        // matrix untouched.
        if (angle != 0.0f) {
            float radians = angle;
            float sin = (float) Math.sin(radians);
            float cos = (float) Math.cos(radians);

            float[] r = this.rotation;
            // Example: on identity, rotate(π/2) gives about {0, -1, 0, 1, 0, 0}, mapping (1, 0) to
            // (0, 1).
            r[0] = cos;
            r[1] = -sin;
            r[2] = 0.0f;
            r[3] = sin;
            r[4] = cos;
            r[5] = 0.0f;

            float[] m = this.matrix;
            float[] tmp = this.scratch;
            copy(m, tmp);
            multiply(r, tmp, m);
        }
    }

    public final void mapPoints(float[] dst, float[] src) {
        // An even dst of equal length also makes src even; a 4-float array holds two points.
        if (((dst.length & 1) != 0) || (dst.length != src.length)) {
            throw new IllegalArgumentException("Destination and source arrays must be of an even, equal length.");
        }
        int n = src.length >> 1;
        for (int i = 0; i < n; i++) {
            int xIndex = i * 2;
            int yIndex = xIndex + 1;
            // x and y are read before either slot is written, so dst may be the same array as src.
            float x = src[xIndex];
            float y = src[yIndex];
            dst[xIndex] = (this.matrix[0] * x) + (this.matrix[1] * y) + this.matrix[2];
            dst[yIndex] = (this.matrix[3] * x) + (this.matrix[4] * y) + this.matrix[5];
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints two rows of three values; the implied 0 0 1 row is not printed.
        for (int i = 0; i < 6; i += 3) {
            sb.append(this.matrix[i]);
            sb.append(", ");
            sb.append(this.matrix[i + 1]);
            sb.append(", ");
            sb.append(this.matrix[i + 2]);
            sb.append("\n");
        }
        return sb.toString();
    }
}
