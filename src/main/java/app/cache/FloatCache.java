package app.cache;

/**
 * A cached float array (e.g. a 4x4 matrix) with a dirty flag: values is a float[lastIndex + 1],
 * recomputed by its owner while dirty (renderer.BaseEntityRenderer's matrix and result caches).
 */
public final class FloatCache {
    /** The cached floats (a float[]). */
    public final Object values;
    /** Whether values must be recomputed before use. */
    public boolean dirty = true;

    public FloatCache(int lastIndex) {
        this.values = new float[lastIndex + 1];
        android.opengl.Matrix.setIdentityM((float[]) values, 0);
    }

    /** Rotates the matrix by degrees about the axis (TransformableLayer: z, ZERO_VECTOR). */
    public void rotate(app.geometry2.Vector3 axis, float degrees) {
        android.opengl.Matrix.rotateM((float[]) values, 0, degrees, axis.components[0], axis.components[1], axis.components[2]);
        dirty = false;
    }
}
