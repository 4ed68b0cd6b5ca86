/*
 * Base for clip shapes in the x-wrapping map space. Subclasses supply a Box bound, corners, edges
 * and a point test, and intersects combines them into a general overlap test against a polygon.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import app.maps.MapUtils;

public abstract class Shape {

    public boolean extended;

    public Shape(boolean extended) {
        this.extended = extended;
    }

    public boolean intersects(Polygon polygon) {
        // Tests run cheapest first: a bounds reject, then one vertex inside the other, then every
        // shape edge against the region's outline. The polygon must be a RectRegion for that last
        // step.
        if (!getBounds().intersects(polygon)) {
            return false;
        } else if (containsPoint(polygon.vertex(0)) || polygon.containsPoint(getCorner(0))) {
            return true;
        } else {
            int edgeCount = getEdgeCount();
            MercatorPoint regionMin = ((RectRegion) polygon).min;
            MercatorPoint[] edge = new MercatorPoint[2];

            for (int i = 0; i < edgeCount; ++i) {
                getEdge(i, edge);
                // The region's outline is walked starting from its min corner.
                MercatorPoint previous = regionMin;
                for (int j = 0; j < 4; ++j) {
                    MercatorPoint current = polygon.vertex(j);
                    if (MapUtils.segmentsIntersect(edge[0], edge[1], previous, current)) {
                        return true;
                    }
                    previous = current;
                }
            }

            return false;
        }
    }

    public abstract Box getBounds();

    public abstract MercatorPoint getCorner(int index);

    public abstract int getEdgeCount();

    public abstract void getEdge(int index, MercatorPoint[] edge);

    public abstract boolean containsPoint(MercatorPoint p);

    public Shape() {
    }
}
