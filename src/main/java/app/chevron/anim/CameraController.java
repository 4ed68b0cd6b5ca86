package app.chevron.anim;

import app.camera.model.CameraState;
import app.camera3.CameraSetup;
import app.chevron.state.ChevronState;

/**
 * The chevron's camera-side controller, as DefaultCameraController implements it: each camera
 * state update moves the chevron's curves, each frame steps them, and applyTo writes the drawn
 * chevron state.
 */
public interface CameraController {
    void syncTargets(CameraSetup setup);

    void setAnimationEnabled(boolean enabled);

    void close();

    /** Whether the chevron still moves at this frame. */
    boolean stepFrame(long animTime);

    void applyTo(ChevronState state);

    void setTrackingEnabled(boolean enabled);

    void reset();

    void onIdle();

    /** Whether the chevron animates after this state. */
    boolean update(CameraState state);

    /** Whether zoom tracking is on. */
    boolean setZoomTarget(float zoom);

    void onScaleChanged(float scale);
}
