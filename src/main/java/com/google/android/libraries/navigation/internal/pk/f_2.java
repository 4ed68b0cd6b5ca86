/*
 * Models an axis-aligned integer rectangle by its min corner b and max corner c, built from a
 * point list, an array, or a center and radius. It replaces the general g_2 tests with direct
 * inclusive coordinate comparisons. Its vertices run (maxX,minY), max, (minX,maxY), min, and the
 * two mixed corners are created only when first requested. n rewrites the corner points in place
 * and keeps any mixed corners already created in step with them.
 */
package com.google.android.libraries.navigation.internal.pk;

public final class f_2 extends g_2 {
    public final n0_2 c;
    /**
     * Vertex 0, (maxX, minY), built by the first c(0) call and null until then.
     */
    public volatile n0_2 d;
    public final n0_2 b;
    /**
     * Vertex 2, (minX, maxY), built by the first c(2) call.
     */
    public volatile n0_2 e;

    public f_2(n0_2 min, n0_2 max) {
        this.b = min;
        this.c = max;
    }

    @Override
    public final f_2 a() {
        return this;
    }

    /**
     * Returns null for an empty list. Example: (3,7), (1,9) and (5,2) give min (1,2) and max
     * (5,9).
     */
    public static f_2 i(c_2 pointList) {
        if (pointList.j() <= 0) {
            return null;
        }
        n0_2 mLeastPoint = pointList.k(0);
        int mLeastX = mLeastPoint.a;
        int mLeastY = mLeastPoint.b;
        int mMostX = mLeastX;
        int mMostY = mLeastY;
        for (int i = 1; i < pointList.j(); i++) {
            // The first point object serves as the buffer for each later point. It is finally
            // overwritten with the minimum corner and becomes the result's min corner.
            pointList.l(i, mLeastPoint);
            int x = mLeastPoint.a;
            int y = mLeastPoint.b;
            if (x < mLeastX) {
                mLeastX = x;
            }
            if (x > mMostX) {
                mMostX = x;
            }
            if (y < mLeastY) {
                mLeastY = y;
            }
            if (y > mMostY) {
                mMostY = y;
            }
        }
        mLeastPoint.T(mLeastX, mLeastY);
        n0_2 mergedXPointMedian = new n0_2(mMostX, mMostY);
        return new f_2(mLeastPoint, mergedXPointMedian);
    }

    /**
     * Builds a square of half-side r around the point: r = 2 at (10,10) gives [(8,8), (12,12)].
     */
    public static f_2 k(int r, n0_2 point) {
        int mPointX = point.a;
        int mPointY = point.b;
        n0_2 minCorner = new n0_2(mPointX - r, mPointY - r);
        n0_2 maxCorner = new n0_2(mPointX + r, mPointY + r);
        return new f_2(minCorner, maxCorner);
    }

    /**
     * Bounds are inclusive, so rectangles that share only an edge or a corner intersect. A region
     * that is not an f_2 goes to the general test in g_2.
     */
    @Override
    public final boolean b(g_2 polygon) {
        if (!(polygon instanceof f_2)) {
            return super.b(polygon);
        }
        f_2 region = (f_2) polygon;
        return this.b.a <= region.c.a && this.b.b <= region.c.b && this.c.a >= region.b.a && this.c.b >= region.b.b;
    }

    @Override
    public final n0_2 c(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    if (this.e == null) {
                        n0_2 min = this.b;
                        n0_2 max = this.c;
                        this.e = new n0_2(min.a, max.b);
                    }
                    return this.e;
                }
                if (index == 3) {
                    return this.b;
                }
                throw new ArrayIndexOutOfBoundsException();
            }
            return this.c;
        }
        if (this.d == null) {
            n0_2 max = this.c;
            n0_2 min = this.b;
            this.d = new n0_2(max.a, min.b);
        }
        return this.d;
    }

    /**
     * Vertex 3. g_2.h treats it as the point before vertex 0, which closes the edge loop
     * 3→0→1→2→3.
     */
    @Override
    public final n0_2 d() {
        return this.b;
    }

    @Override
    public final boolean e(n0_2 point) {
        return point.a >= this.b.a && point.a <= this.c.a && point.b >= this.b.b && point.b <= this.c.b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof f_2) && ((f_2) o).c.equals(this.c) && ((f_2) o).b.equals(this.b);
    }

    /**
     * True when the other region's bounding rectangle lies inside this one, edges included.
     */
    @Override
    public final boolean f(g_2 polygon) {
        // Compares against the bounding rectangle of the other region
        f_2 region = polygon.a();
        return this.b.a <= region.b.a && this.b.b <= region.b.b && this.c.a >= region.c.a && this.c.b >= region.c.b;
    }

    @Override
    public final int hashCode() {
        int result = 31 + this.c.hashCode();
        return (31 * result) + this.b.hashCode();
    }

    /**
     * The array must be non-empty, since points[0] is read first. The result is written into the
     * existing corner objects through n.
     */
    public final void j(n0_2[] points) {
        n0_2 first = points[0];
        int mLeastX = first.a;
        int mLeastY = first.b;
        int mMostX = mLeastX;
        int mMostY = mLeastY;
        for (int i = 1; i < points.length; i++) {
            n0_2 point = points[i];
            int x = point.a;
            int y = point.b;
            if (x < mLeastX) {
                mLeastX = x;
            }
            if (x > mMostX) {
                mMostX = x;
            }
            if (y < mLeastY) {
                mLeastY = y;
            }
            if (y > mMostY) {
                mMostY = y;
            }
        }
        n(mLeastX, mLeastY, mMostX, mMostY);
    }

    public final int l() {
        return this.c.a - this.b.a;
    }

    /**
     * Grows each side outward into a new rectangle. Distance 0 gives an equal copy, and a negative
     * distance throws IllegalArgumentException.
     */
    public final f_2 m(int distance) {
        if (distance >= 0) {
            n0_2 min = this.b;
            n0_2 max = this.c;
            return new f_2(new n0_2(min.a - distance, min.b - distance), new n0_2(max.a + distance, max.b + distance));
        }
        throw new IllegalArgumentException(j6.c_2.L((byte) 29, distance, "distance cannot be negative: "));
    }

    /**
     * Updating d and e keeps vertices already returned by c(0) or c(2) on the new corners. Corners
     * not yet created are later derived from the new values.
     */
    public final void n(int xMin, int yMin, int xMax, int yMax) {
        n0_2 min = this.b;
        min.a = xMin;
        min.b = yMin;
        n0_2 max = this.c;
        max.a = xMax;
        max.b = yMax;
        if (this.d != null) {
            this.d.a = xMax;
            this.d.b = yMin;
        }
        if (this.e != null) {
            this.e.a = xMin;
            this.e.b = yMax;
        }
    }

    @Override
    public final String toString() {
        String minStr = this.b.toString();
        String maxStr = this.c.toString();
        StringBuilder sb = new StringBuilder(minStr.length() + 3 + maxStr.length() + 1);
        unnamed.StringPieces.t(sb, "[", minStr, ", ", maxStr);
        sb.append("]");
        return sb.toString();
    }
}
