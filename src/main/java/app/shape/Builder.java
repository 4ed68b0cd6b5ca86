package app.shape;

import android.graphics.Path;

/**
 * The outline of one corner or edge of a shape, as a treatment draws it (TriangleEdgeTreatment):
 * reset starts it on the y axis at the given height, with the angle and sweep the shadow of its
 * start is drawn at, and lineTo adds straight lines from the last point.
 */
public final class Builder {
    public final Path path = new Path();
    public float startShadowAngle;
    public float shadowSweepAngle;

    public void reset(float startY, float startShadowAngle, float shadowSweepAngle) {
        path.reset();
        path.moveTo(0f, startY);
        this.startShadowAngle = startShadowAngle;
        this.shadowSweepAngle = shadowSweepAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
