/*
 * Models a rectangle of a given width and height, centered on an integer point and rotated by a
 * bearing in degrees. c computes each corner on demand by rotating the half-size offsets and
 * rounding. e tests a point by rotating it into the rectangle's unrotated frame. g_2 builds
 * intersection and containment on these two.
 */
package com.google.android.libraries.navigation.internal.pk;

public final class i extends g_2 {
    public final n0_2 b;
    public final float e;
    public final int d;
    public final int c;

    public i(n0_2 center, int width, int height, float bearing) {
        this.b = center;
        this.c = width;
        this.d = height;
        this.e = bearing;
    }

    /**
     * Before rotation, the corners sit at (-w/2,-h/2), (-w/2,h/2), (w/2,h/2) and (w/2,-h/2), and
     * are then rotated by the negated bearing. Because of integer division, an odd width of 5
     * spans only -2 to 2. Example: with width 4, height 2 and bearing 90, the vertex-0 offset
     * (-2,-1) becomes (-1,2) from the center. Math.round absorbs the tiny floating-point cosine.
     */
    @Override
    public final n0_2 c(int index) {
        int offsetX;
        int offsetY;
        if (index > 3) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int h = this.d;
        int w = this.c;
        if (index == 0) {
            offsetX = -w / 2;
            offsetY = -h / 2;
        } else if (index == 1) {
            offsetX = -w / 2;
            offsetY = h / 2;
        } else if (index == 2) {
            offsetX = w / 2;
            offsetY = h / 2;
        } else if (index == 3) {
            offsetX = w / 2;
            offsetY = -h / 2;
        } else {
            offsetX = 0;
            offsetY = 0;
        }
        double bearingRad = Math.toRadians(-this.e);
        double cosBearing = Math.cos(bearingRad);
        double sinBearing = Math.sin(bearingRad);
        int diffX = (int) Math.round((offsetX * cosBearing) - (offsetY * sinBearing));
        int diffY = (int) Math.round((offsetY * cosBearing) + (offsetX * sinBearing));
        n0_2 center = this.b;
        int x = center.a + diffX;
        int y = center.b + diffY;
        int z = center.c + 0;
        return new n0_2(x, y, z);
    }

    /**
     * Vertex 3 comes before vertex 0, so g_2.h walks the edges 3→0, 0→1, 1→2 and 2→3.
     */
    @Override
    public final n0_2 d() {
        return c(3);
    }

    /**
     * Rotates the center by the bearing and builds an inclusive box of half-width and half-height
     * around it. The rotated point is then compared against that box.
     */
    @Override
    public final boolean e(n0_2 point) {
        int mCenterX = this.b.a;
        int mCenterY = this.b.b;
        float mBearing = this.e;
        double mBearingRad = Math.toRadians(mBearing);
        double cosBearing = Math.cos(mBearingRad);
        double sinBearing = Math.sin(mBearingRad);
        int centerRotatedX = (int) Math.round((mCenterX * cosBearing) - (mCenterY * sinBearing));
        int centerRotatedY = (int) Math.round((mCenterX * sinBearing) + (mCenterY * cosBearing));
        int xMin = centerRotatedX - (this.c / 2);
        int xMax = (this.c / 2) + centerRotatedX;
        int yMin = centerRotatedY - (this.d / 2);
        int yMax = centerRotatedY + (this.d / 2);
        // Rotates the given point in place into the rectangle's axis-aligned frame
        point.y(Math.toRadians(mBearing));
        int px = point.a;
        int py = point.b;
        return px >= xMin && px <= xMax && py <= yMax && py >= yMin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof i) {
            i other = (i) obj;
            return other.b.equals(this.b) && other.c == this.c && other.d == this.d && other.e == this.e;
        }
        return false;
    }

    /**
     * The bearing enters as truncated thousandths of a degree, so 45.5 adds 45500. Bearings closer
     * than 0.001° may hash alike, while equals compares the floats exactly.
     */
    @Override
    public final int hashCode() {
        int hash = 31 + this.b.hashCode();
        float bearing = this.e;
        return (((((hash * 31) + this.c) * 31) + this.d) * 31) + ((int) (1000.0f * bearing));
    }

    @Override
    public final String toString() {
        String centerStr = String.valueOf(this.b);
        float bearing = this.e;
        int width = this.c;
        int height = this.d;
        int centerLength = centerStr.length();
        int bearingLength = String.valueOf(bearing).length();
        int widthLength = String.valueOf(width).length();
        int capacity = h20.t_2.i(centerLength, 18, bearingLength, 13, widthLength) + 1 + String.valueOf(height).length();
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Center: ");
        sb.append(centerStr);
        sb.append(" Bearing: ");
        sb.append(bearing);
        sb.append(" Dimensions: ");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        return sb.toString();
    }
}
