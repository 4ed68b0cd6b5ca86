package app.overlap;

import app.geometry.FloatRect;

/** Overlap of screen rectangles. */
public final class RectOverlap {
    private RectOverlap() {
    }

    /**
     * The share of the area of {@code target} that {@code other} covers, from 0 (apart) to 1
     * (fully covered); 0 when target has no area.
     */
    public static float getIntersectionRatio(FloatRect other, FloatRect target) {
        float width = target.right - target.left;
        float height = target.bottom - target.top;
        if (width <= 0.0f || height <= 0.0f) {
            return 0.0f;
        }
        float overlapWidth = Math.min(other.right, target.right) - Math.max(other.left, target.left);
        float overlapHeight = Math.min(other.bottom, target.bottom) - Math.max(other.top, target.top);
        if (overlapWidth <= 0.0f || overlapHeight <= 0.0f) {
            return 0.0f;
        }
        return (overlapWidth * overlapHeight) / (width * height);
    }
}
