package app.math;

import app.vectors.WeightVector;

/** The kind-27 scorer's (ObjectHolder) comparison of two weight vectors. */
public final class VectorMath {
    private VectorMath() {
    }

    /** The cosine of the angle between the two vectors; 0 when either is zero. */
    public static float similarity(WeightVector a, WeightVector b) {
        double dot = a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w;
        double norms = Math.sqrt(a.x * a.x + a.y * a.y + a.z * a.z + a.w * a.w)
                * Math.sqrt(b.x * b.x + b.y * b.y + b.z * b.z + b.w * b.w);
        return norms == 0.0 ? 0.0f : (float) (dot / norms);
    }
}
