package com.google.android.libraries.navigation.internal.pk;

/**
 * The visible ground region of a camera: four corners b (bottom-left, bottom-right, top-right,
 * top-left), which callers may overwrite in place, and what g derives from them: c the corners,
 * d the quad as a polygon and e its bounding rectangle.
 */
public final class u_2 {
    public final n0_2[] b;
    public n0_2[] c;
    public d0_2 d;
    public f_2 e;

    public u_2(n0_2[] corners) {
        this.b = corners;
        g();
    }

    // Recomputes c, d and e after the corners changed.
    public final void g() {
        n0_2[] corners = new n0_2[this.b.length];
        for (int i = 0; i < corners.length; i++) {
            corners[i] = new n0_2(this.b[i]);
        }
        this.c = corners;
        this.d = new d0_2(corners);
        f_2 bounds = new f_2(new n0_2(0), new n0_2(0));
        bounds.j(corners);
        this.e = bounds;
    }

    /**
     * Whether rect overlaps the quad: their bounding boxes overlap and a corner of one lies in the
     * other or two edges cross.
     */
    public final boolean f(f_2 rect) {
        if (!this.e.b(rect)) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (this.d.e(rect.c(i)) || rect.e(this.c[i])) {
                return true;
            }
        }
        for (int i = 0; i < 4; i++) {
            n0_2 p1 = this.c[i];
            n0_2 p2 = this.c[(i + 1) % 4];
            for (int j = 0; j < 4; j++) {
                if (crosses(p1, p2, rect.c(j), rect.c((j + 1) % 4))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean crosses(n0_2 p1, n0_2 p2, n0_2 q1, n0_2 q2) {
        double d1 = side(q1, q2, p1);
        double d2 = side(q1, q2, p2);
        double d3 = side(p1, p2, q1);
        double d4 = side(p1, p2, q2);
        return ((d1 > 0) != (d2 > 0)) && ((d3 > 0) != (d4 > 0)) && d1 != 0 && d2 != 0 && d3 != 0 && d4 != 0;
    }

    private static double side(n0_2 a, n0_2 b, n0_2 p) {
        return ((double) (b.a - a.a) * (p.b - a.b)) - ((double) (b.b - a.b) * (p.a - a.a));
    }
}
