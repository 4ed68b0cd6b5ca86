/*
 * Keeps the zoom buttons' enabled state in step with the camera on each camera change. It compares
 * the new zoom with the limit the camera controller reports at the target and with its minimum
 * zoom.
 */
package app.map3;

import camera.EventDispatcherBase;
import model.CameraPosition;
import model.LatLng;

public final class ZoomButtonsUpdater extends EventDispatcherBase {
    public final ZoomButtonsController zoomButtons;
    public final CameraController camera;

    public ZoomButtonsUpdater(CameraController camera, ZoomButtonsController zoomButtons) {
        this.zoomButtons = zoomButtons;
        this.camera = camera;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        float requestedZoom = cameraPosition.zoom;
        LatLng target = cameraPosition.target;
        CameraController mapController = this.camera;
        // This is the controller's zoom limit at the target, and zoom-in stays enabled only below
        // it. For example, zoom 18 against a limit of 21 is enabled, but zoom 21 is not.
        float minZoom = mapController.getZoomAt(target);
        boolean zoomInGranted = requestedZoom < minZoom;
        ZoomButtonsController zoomButtonsController = this.zoomButtons;
        zoomButtonsController.zoomInButton.setEnabled(zoomInGranted);
        // Zoom-out is enabled only when the zoom is strictly above getMinZoom.
        boolean zoomOutGranted = cameraPosition.zoom > mapController.getMinZoom();
        zoomButtonsController.zoomOutButton.setEnabled(zoomOutGranted);
    }
}
