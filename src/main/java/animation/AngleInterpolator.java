/*
 * Blends two angles in degrees, weighting the start by t and the target by 1 - t; a negative start
 * means there is no prior angle, so the target is returned unchanged.
 */
package animation;

public final class AngleInterpolator {

    public long lastUpdateTime;
    public long startTime;
    public float currentAngle;
    public float currentVelocity;

    public static float lerpAngle(float from, float to, float t) {
        if (from < 0.0f) {
            return to;
        }
        float reverseT = 1.0f - t;
        float rawDiff = Math.abs(to - from);
        if (rawDiff < 180.0f) {
            return t * from + reverseT * to;
        }
        // Interpolate across the 0/360 boundary, then bring the result back into range.
        float adjusted;
        if (to > from) {
            // Example: from 10, to 350, t 0.5 gives 0.5 * 10 + 0.5 * (350 - 360) = 0 before the
            // range step.
            adjusted = t * from + (to - 360.0f) * reverseT;
        } else {
            adjusted = t * (from - 360.0f) + reverseT * to;
        }
        return com.bumptech.glide.d_2.l(adjusted, 0.0f, 360.0f);
    }
}
