/*
 * Handles taps on the compass button by logging the click. It then resumes an active compass
 * controller, or otherwise resets the camera's orientation through the camera controller.
 */
package app.map3;

import android.view.View;

import events.MapEventType;
import model.CameraPosition;
import app.core2.TypedWorker;

public final class CompassClickListener implements View.OnClickListener {
    public final MapFragment mapFragment;

    public CompassClickListener(MapFragment fragment) {
        this.mapFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment fragment = this.mapFragment;
        fragment.events.addListener(MapEventType.COMPASS_BUTTON_CLICK);
        TypedWorker compassController = fragment.compassController;
        if (compassController != null) {
            CompassController controller = (CompassController)compassController.controller;
            // An active compass controller takes the tap instead: it is resumed and the camera is
            // left untouched.
            if (controller.isActive()) {
                controller.resume();
                return;
            }
        }
        CameraController cameraController = fragment.cameraController;
        // Reset bearing and tilt, keeping target and zoom.
        CameraPosition cam = cameraController.getCameraPosition();
        // 400 is the speed argument of moveCameraPosition.
        cameraController.moveCameraPosition(new CameraPosition(cam.target, cam.zoom, 0.0f, 0.0f), 400);
    }
}
