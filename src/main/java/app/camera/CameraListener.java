package app.camera;

import app.guidance2.CameraTransition;

/** Drives the camera each frame and reports the transition it is running. */
public interface CameraListener {
    // The running transition (target position, end time), or null when none runs.
    CameraTransition getPendingTransition();

    // Advances one frame; returns the flags of the properties still animating, 0 when idle.
    int tick();
}
