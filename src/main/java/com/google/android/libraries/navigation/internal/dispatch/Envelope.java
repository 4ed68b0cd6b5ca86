package com.google.android.libraries.navigation.internal.dispatch;

/**
 * A convex four-cornered region given by its corners in boundary order, with its bounding
 * rectangle in segment.
 */
public final class Envelope {
    public MercatorPoint[] corners;
    public final RectRegion segment;

    public Envelope(MercatorPoint[] corners) {
        this.corners = corners;
        this.segment = new RectRegion(new MercatorPoint(0), new MercatorPoint(0));
        this.segment.setFromPoints(corners);
    }

    // Inside (or on the border) when the point is on the same side of every edge.
    public boolean containsPoint(MercatorPoint point) {
        int sign = 0;
        int count = this.corners.length;
        for (int i = 0; i < count; i++) {
            int side = app.maps.MapUtils.orientation(this.corners[i], this.corners[(i + 1) % count], point);
            if (side == 0) {
                continue;
            }
            if (sign == 0) {
                sign = side;
            } else if (side != sign) {
                return false;
            }
        }
        return true;
    }
}
