package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;

/**
 * A route's polyline (world points, com.google.android.libraries.navigation.internal.pk.n0_2) as a
 * geometry to clip by a circle.
 */
public final class CircleGeometry {
    public final List points;

    public CircleGeometry(List points) {
        this.points = points;
    }

    /**
     * The first point, from index on, within radius (world units) of center; null when the rest
     * of the polyline lies outside the circle.
     */
    public MercatorPoint clip(MercatorPoint center, double radius, int index) {
        for (int i = Math.max(index, 0); i < points.size(); i++) {
            n0_2 point = (n0_2) points.get(i);
            double dx = (double) point.b - center.x;
            double dy = (double) point.c - center.y;
            if (dx * dx + dy * dy <= radius * radius) {
                return new MercatorPoint(point.b, point.c);
            }
        }
        return null;
    }
}
