/*
 * Builds an edge from a radius equal to interpolation times size: the builder is reset at that
 * radius, then a line is drawn to (radius, 0).
 */
package app.shape;

import common.CommonUtils;

public final class TriangleEdgeTreatment extends CommonUtils {
    @Override
    public final void onPositionChanged(Builder builder, float size, float interpolation) {
        float radius = interpolation * size;
        builder.reset(radius, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double scaledRadius = radius;
        // Size 8 at interpolation 0.5 ends at (4, 0).
        builder.lineTo((float) (sin * scaledRadius), (float) (Math.sin(Math.toRadians(0.0F)) * scaledRadius));
    }

    public TriangleEdgeTreatment() {
        super(0);
    }
}
