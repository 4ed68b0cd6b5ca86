package cameraevents;

import tasks.CameraAction;

/** The bus event carrying a camera action. */
public final class CameraEvent {
    public final CameraAction action;

    public CameraEvent(CameraAction action) {
        this.action = action;
    }
}
