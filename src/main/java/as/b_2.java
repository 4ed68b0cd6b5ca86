package as;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** Plane geometry on integer points. */
public final class b_2 {
    private b_2() {
    }

    /** Twice the signed area of the triangle p, q, r: positive when it turns left. */
    private static long cross(n0_2 p, n0_2 q, n0_2 r) {
        return ((long) q.a - p.a) * ((long) r.b - p.b) - ((long) q.b - p.b) * ((long) r.a - p.a);
    }

    /** Whether r, known to be on the line pq, lies within the segment pq. */
    private static boolean onSegment(n0_2 p, n0_2 q, n0_2 r) {
        return Math.min(p.a, q.a) <= r.a && r.a <= Math.max(p.a, q.a)
                && Math.min(p.b, q.b) <= r.b && r.b <= Math.max(p.b, q.b);
    }

    /**
     * Whether segment a1a2 and segment b1b2 have a point in common; touching ends and collinear
     * overlaps count.
     */
    public static boolean u(n0_2 a1, n0_2 a2, n0_2 b1, n0_2 b2) {
        long d1 = cross(b1, b2, a1);
        long d2 = cross(b1, b2, a2);
        long d3 = cross(a1, a2, b1);
        long d4 = cross(a1, a2, b2);
        if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
            return true;
        }
        return (d1 == 0 && onSegment(b1, b2, a1))
                || (d2 == 0 && onSegment(b1, b2, a2))
                || (d3 == 0 && onSegment(a1, a2, b1))
                || (d4 == 0 && onSegment(a1, a2, b2));
    }
}
