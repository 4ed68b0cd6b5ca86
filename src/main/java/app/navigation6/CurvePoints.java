package app.navigation6;

import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * The scratch points a label's curve layout (labels.CurveSpline.computePoints) reuses instead of
 * allocating: p0..p3 points read from the path, p4..p7 the curve's control points and
 * directions. One instance serves one layout at a time.
 */
public final class CurvePoints {
    public final r_2 p0 = new r_2();
    public final r_2 p1 = new r_2();
    public final r_2 p2 = new r_2();
    public final r_2 p3 = new r_2();
    public final r_2 p4 = new r_2();
    public final r_2 p5 = new r_2();
    public final r_2 p6 = new r_2();
    public final r_2 p7 = new r_2();
}
