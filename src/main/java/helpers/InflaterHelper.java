package helpers;

/** Small float-vector math for the map's point transforms. */
public final class InflaterHelper {
    private InflaterHelper() {}

    /**
     * result[offset..offset+3] = matrix * vector, with matrix a 4x4 column-major float[16] and
     * vector a float[4]. result must not be vector.
     */
    public static void transform(float[] result, int offset, float[] matrix, float[] vector) {
        for (int row = 0; row < 4; row++) {
            float sum = 0.0f;
            for (int col = 0; col < 4; col++) {
                sum += matrix[col * 4 + row] * vector[col];
            }
            result[offset + row] = sum;
        }
    }
}
