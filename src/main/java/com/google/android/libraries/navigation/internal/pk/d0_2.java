package com.google.android.libraries.navigation.internal.pk;

/** A simple polygon with vertices b in boundary order. */
public final class d0_2 implements z {
    public final n0_2[] b;

    public d0_2(n0_2[] vertices) {
        this.b = vertices;
    }

    @Override
    public final f_2 a() {
        f_2 bounds = new f_2(new n0_2(0), new n0_2(0));
        bounds.j(this.b);
        return bounds;
    }

    // Whether point lies inside the polygon (even-odd rule on x and y).
    public final boolean e(n0_2 point) {
        boolean inside = false;
        int count = this.b.length;
        for (int i = 0, j = count - 1; i < count; j = i++) {
            n0_2 vi = this.b[i];
            n0_2 vj = this.b[j];
            if ((vi.b > point.b) != (vj.b > point.b)) {
                double crossX = vi.a + ((double) (vj.a - vi.a) * (point.b - vi.b)) / (double) (vj.b - vi.b);
                if (point.a < crossX) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
