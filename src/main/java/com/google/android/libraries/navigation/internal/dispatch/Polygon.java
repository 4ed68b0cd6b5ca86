package com.google.android.libraries.navigation.internal.dispatch;

/**
 * A four-vertex region of the world plane. vertex(0)..vertex(3) are in boundary order and
 * minCorner() is the vertex before vertex(0), so that edge loops close.
 */
public abstract class Polygon {
    public abstract MercatorPoint vertex(int index);

    public abstract MercatorPoint minCorner();

    public abstract boolean containsPoint(MercatorPoint point);

    // Whether region overlaps this polygon: a vertex of either lies in the other, or edges cross.
    public boolean containsBounds(RectRegion region) {
        if (containsPoint(region.vertex(0)) || region.containsPoint(vertex(0))) {
            return true;
        }
        return edgesCross(region);
    }

    // Whether region lies wholly inside this polygon.
    public boolean containsRegion(RectRegion region) {
        for (int i = 0; i < 4; i++) {
            if (!containsPoint(region.vertex(i))) {
                return false;
            }
        }
        return !edgesCross(region);
    }

    private boolean edgesCross(Polygon other) {
        MercatorPoint previous = minCorner();
        for (int i = 0; i < 4; i++) {
            MercatorPoint current = vertex(i);
            MercatorPoint otherPrevious = other.minCorner();
            for (int j = 0; j < 4; j++) {
                MercatorPoint otherCurrent = other.vertex(j);
                if (app.maps.MapUtils.segmentsIntersect(previous, current, otherPrevious, otherCurrent)) {
                    return true;
                }
                otherPrevious = otherCurrent;
            }
            previous = current;
        }
        return false;
    }
}
