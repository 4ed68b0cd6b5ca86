package com.google.android.libraries.navigation.internal.pk;

/**
 * Accumulates the bounds of projected points. Until a point is added, min exceeds max because of
 * the MAX/MIN sentinels. f is a reused scratch point, so one instance must not be fed from several
 * threads at once.
 */
public final class h_2 {
    // Bounds of the included points after rotation: b = min x, c = max x, d = max y, e = min y
    public int b = Integer.MAX_VALUE;
    public int c = Integer.MIN_VALUE;
    public int d = Integer.MIN_VALUE;
    public int e = Integer.MAX_VALUE;
    public final double a = Math.toRadians(0.0d);
    public final n0_2 f = new n0_2(0);

    /**
     * Null input, or a position whose projection is null, is skipped without touching the bounds.
     */
    public final void a(h0_2 latLng) {
        if (latLng != null) {
            n0_2 projected = n0_2.E(latLng);
            if (projected != null) {
                n0_2 rotatedPoint = this.f;
                rotatedPoint.B(projected);
                rotatedPoint.y(this.a);
                this.c = Math.max(this.c, rotatedPoint.a);
                this.b = Math.min(this.b, rotatedPoint.a);
                this.e = Math.min(this.e, rotatedPoint.b);
                this.d = Math.max(this.d, rotatedPoint.b);
            }
        }
    }
}
