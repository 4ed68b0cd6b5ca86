package app.camera;

import events.Event;

/**
 * Posted on the bus when a route start from a route status (app.guidance2.RouteTask2 kind 1) moves the camera to the
 * status's position: the new camera state, or a null holder when the status has no position (the camera is cleared).
 */
public final class CameraEvent extends Event {
    public final CameraHolder holder;

    public CameraEvent(CameraHolder holder) {
        this.holder = holder;
    }
}
