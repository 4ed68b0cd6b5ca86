/*
 * Rectangle stored as two corner points that it shares with whoever passed them in, so changing
 * those points, or calling setFromPoints, moves the rectangle in place. Vertices 1 and 3 return
 * the stored points themselves, while 0 and 2 are new points on each call.
 */
package com.google.android.libraries.navigation.internal.dispatch;

/**
 * Axis-aligned rectangle from min to max, inclusive on every edge. Vertices: 0 = (max x, min y),
 * 1 = max, 2 = (min x, max y), 3 = min.
 */
public final class RectRegion extends Polygon {
    public final MercatorPoint min;
    public final MercatorPoint max;

    public RectRegion(MercatorPoint min, MercatorPoint max) {
        this.min = min;
        this.max = max;
    }

    // Overwrites this rectangle in place with the bounds of points.
    public void setFromPoints(MercatorPoint[] points) {
        // Needs at least one point, since an empty array throws here. Example: (3,1) and (0,5)
        // give min (0,1) and max (3,5).
        int minX = points[0].x;
        int minY = points[0].y;
        int maxX = minX;
        int maxY = minY;
        for (int i = 1; i < points.length; i++) {
            minX = Math.min(minX, points[i].x);
            maxX = Math.max(maxX, points[i].x);
            minY = Math.min(minY, points[i].y);
            maxY = Math.max(maxY, points[i].y);
        }
        // set also resets z to 0 on both corners.
        this.min.set(minX, minY);
        this.max.set(maxX, maxY);
    }

    @Override
    public MercatorPoint vertex(int index) {
        switch (index) {
            case 0:
                // A new point on each call, so changing it leaves the rectangle as it was.
                return new MercatorPoint(this.max.x, this.min.y);
            case 1:
                return this.max;
            case 2:
                return new MercatorPoint(this.min.x, this.max.y);
            case 3:
                return this.min;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public MercatorPoint minCorner() {
        return this.min;
    }

    @Override
    public boolean containsPoint(MercatorPoint point) {
        return point.x >= this.min.x && point.x <= this.max.x && point.y >= this.min.y && point.y <= this.max.y;
    }

    // Whether polygon overlaps this rectangle; rectangles that only touch count.
    public boolean intersects(Polygon polygon) {
        if (polygon instanceof RectRegion) {
            RectRegion other = (RectRegion) polygon;
            // Overlap test on each axis: [0,2]x[0,2] and [2,4]x[2,4] overlap because 0<=4, 0<=4,
            // 2>=2 and 2>=2.
            return this.min.x <= other.max.x && this.min.y <= other.max.y && this.max.x >= other.min.x && this.max.y >= other.min.y;
        }
        // Other polygons fall back to containsBounds: a vertex of one inside the other, or
        // crossing edges.
        return polygon.containsBounds(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RectRegion) && ((RectRegion) obj).min.equals(this.min) && ((RectRegion) obj).max.equals(this.max);
    }

    @Override
    public int hashCode() {
        return (this.min.hashCode() * 31) + this.max.hashCode();
    }

    @Override
    public String toString() {
        return "[" + this.min + ", " + this.max + "]";
    }
}
