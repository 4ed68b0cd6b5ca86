package app.animation;

import app.cache.FloatCache;

/**
 * A renderable's animator that also holds its layer's transform: the matrix TransformableLayer
 * computes at each applied state, and the scales (world mode: one scale on both axes).
 */
public class MatrixAnimator extends Animator {
    public final Transform target = new Transform();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public boolean worldMode;

    /** The last matrix set, a copy of its floats. */
    public static final class Transform {
        public final float[] matrix = new float[16];

        public void setMatrix(FloatCache cache) {
            float[] values = (float[]) cache.values;
            System.arraycopy(values, 0, matrix, 0, Math.min(values.length, matrix.length));
        }
    }
}
