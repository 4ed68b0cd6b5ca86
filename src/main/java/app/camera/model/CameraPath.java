package app.camera.model;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import path.CurveResult;

/**
 * A path the chevron follows (CameraParams.primaryPath / fallbackPath): distances are meters
 * along it. Nothing in the tree makes a path; CurveAnimator (which names it path.CameraPath) and
 * DefaultCameraController (app.camera.model.CameraPath) use these two members.
 */
public interface CameraPath {
    /** The point at distance along the path, its heading (degrees) and the path's second value there. */
    CurveResult pointAt(double distance, double lookahead);

    /** The distance along the path of the point's projection on it. */
    double distanceAlong(n0_2 point);
}
