package app.math;

/**
 * 4x4 column-major matrix helpers.
 */
public final class InflaterHelper {
    private InflaterHelper() {
    }

    /**
     * Stores {@code lhs * rhs} in {@code result}; {@code result} may be either operand.
     */
    public static void multiply(float[] result, float[] lhs, float[] rhs) {
        float[] product = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += lhs[k * 4 + row] * rhs[column * 4 + k];
                }
                product[column * 4 + row] = sum;
            }
        }
        System.arraycopy(product, 0, result, 0, 16);
    }

    /** The Euclidean length of the vector (x, y, z). */
    public static float length(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
