package app.camera.model;

import com.google.android.libraries.navigation.internal.pk.g0_2;

/**
 * The settings a camera state update carries (CameraState.params()), as DefaultCameraController
 * and RouteOffsetAnimator read them. Nothing in the tree makes one.
 */
public final class CameraParams {
    /** Instant mode: no speed in the chevron's render state. */
    public boolean instant;
    public boolean starting;
    public boolean stopping;
    public long timestamp;
    public PlaybackClock clock;
    /** The last turn hint, null when none. */
    public TurnHint turnHint;
    /** The lane-centerline path, used while the live lane visualization snaps the chevron to it. */
    public CameraPath primaryPath;
    public CameraPath fallbackPath;
    /** Where the chevron is anchored on the path, null for the state's center. */
    public g0_2 anchor;
    /** Taken instead of the state's angular rate as the lead along the path (times the ground scale); NaN for none. */
    public double speedOverride = Double.NaN;
    /** Restart the distance curve on the new path instead of continuing from the old one. */
    public boolean forceNewPath;

    public boolean isStarting() {
        return starting;
    }

    public boolean isStopping() {
        return stopping;
    }
}
