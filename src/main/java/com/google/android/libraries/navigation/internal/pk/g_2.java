/*
 * Defines a four-vertex region through its vertices c(0..3), a start vertex d() that comes before
 * vertex 0 around the boundary, and a point test e. From these it derives a bounding rectangle,
 * intersection and containment. Each of those tests first rejects regions whose bounding
 * rectangles do not overlap. It then combines vertex containment with edge crossings.
 */
package com.google.android.libraries.navigation.internal.pk;

public abstract class g_2 implements z {
    public static final aa.p_2 a = aa.p_2.b("com.google.android.libraries.navigation.internal.pk.aj");

    public abstract boolean e(n0_2 point);

    public abstract n0_2 d();

    public abstract n0_2 c(int index);

    @Override
    public f_2 a() {
        int minX = c(0).a;
        int minY = c(0).b;
        int maxX = minX;
        int maxY = minY;
        for (int i = 1; i < 4; i++) {
            minX = Math.min(minX, c(i).a);
            maxX = Math.max(maxX, c(i).a);
            minY = Math.min(minY, c(i).b);
            maxY = Math.max(maxY, c(i).b);
        }
        return new f_2(new n0_2(minX, minY), new n0_2(maxX, maxY));
    }

    /**
     * A vertex test alone misses shapes that cross like a plus sign. An edge test alone misses one
     * shape lying wholly inside the other. So both are used. A null region or a null first vertex
     * is logged and gives false.
     */
    public boolean b(g_2 polygon) {
        if (polygon != null && polygon.c(0) != null) {
            if (g(polygon)) {
                return e(polygon.c(0)) || polygon.e(c(0)) || h(polygon);
            }
            return false;
        }
        j6.c_2.W(o50.a_2.a, "Tried to intersect null region, or region with null vertex.", '\u0396', a);
        return false;
    }

    /**
     * Every vertex of the other region must pass e, and no pair of edges may cross.
     */
    public boolean f(g_2 polygon) {
        if (g(polygon)) {
            for (int i = 0; i < 4; i++) {
                if (!e(polygon.c(i))) {
                    return false;
                }
            }
            return !h(polygon);
        }
        return false;
    }

    /** Whether the bounding rectangles of both regions overlap. */
    public final boolean g(g_2 polygon) {
        int minX = c(0).a;
        int minY = c(0).b;
        int maxX = minX;
        int maxY = minY;
        for (int i = 1; i < 4; i++) {
            minX = Math.min(minX, c(i).a);
            maxX = Math.max(maxX, c(i).a);
            minY = Math.min(minY, c(i).b);
            maxY = Math.max(maxY, c(i).b);
        }
        int otherMaxX = polygon.c(0).a;
        int otherMinY = polygon.c(0).b;
        int otherMaxY = otherMinY;
        int otherMinX = otherMaxX;
        for (int i2 = 1; i2 < 4; i2++) {
            otherMinX = Math.min(otherMinX, polygon.c(i2).a);
            otherMaxX = Math.max(otherMaxX, polygon.c(i2).a);
            otherMinY = Math.min(otherMinY, polygon.c(i2).b);
            otherMaxY = Math.max(otherMaxY, polygon.c(i2).b);
        }
        return minX <= otherMaxX && minY <= otherMaxY && maxX >= otherMinX && maxY >= otherMinY;
    }

    /** Whether any edge of this region crosses an edge of the other region. */
    public final boolean h(g_2 polygon) {
        // Throws NullPointerException at once for a null region.
        polygon.getClass();
        n0_2 prevPoint = d();
        n0_2 otherPrevPoint = polygon.d();
        // Tests each of this region's four edges, starting with d()→c(0), against each of the
        // other's four edges. That is at most 16 pairs, and the loop returns on the first pair the
        // segment test accepts.
        for (int i = 0; i < 4; i++) {
            n0_2 p2 = c(i);
            n0_2 otherP2 = otherPrevPoint;
            for (int j = 0; j < 4; j++) {
                n0_2 otherP1 = otherP2;
                otherP2 = polygon.c(j);
                if (as.b_2.u(prevPoint, p2, otherP1, otherP2)) {
                    return true;
                }
            }
            prevPoint = p2;
        }
        return false;
    }
}
