package path;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A sample of a camera path (app.camera.model.CameraPath.pointAt): the point, its heading in
 * degrees, and the path's second value there (NaN when the path has none), as CurveAnimator reads
 * them.
 */
public final class CurveResult {
    public final n0_2 point;
    public final double heading;
    public final double secondary;

    public CurveResult(n0_2 point, double heading, double secondary) {
        this.point = point;
        this.heading = heading;
        this.secondary = secondary;
    }
}
