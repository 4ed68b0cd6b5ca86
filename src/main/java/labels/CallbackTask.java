/*
 * Runnable that does one of two jobs chosen by kind: kind 0 counts down the CountDownLatch in
 * target, and any other kind copies a LabelController's camera tilt, bearing, heading and zoom
 * into its MapState. It does this under the controller's lock. When tracking is on, it also
 * decides whether to move the state's position and invalidate the controller.
 */
package labels;

import app.camera.MapCamera;
import com.bumptech.glide.c_2;
import app.core3.TypedHolder;
import app.camera2.CameraPosition;
import java.util.concurrent.CountDownLatch;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                LabelController labelController = (LabelController) this.target;
                synchronized (labelController) {
                    TypedHolder typedHolder = labelController.renderPair;
                    if (typedHolder != null) {
                        MapState mapState = labelController.mapState;
                        MapCamera mapCamera = (MapCamera) typedHolder.extra;
                        mapState.tilt = mapCamera.getPosition().tilt;
                        mapState.bearing = mapCamera.getPosition().bearing;
                        mapState.heading = mapCamera.heading();
                        mapState.zoom = mapCamera.getPosition().zoom;
                        if (labelController.trackingCamera) {
                            CameraPosition position = mapCamera.getPosition();
                            // z2 means the camera has just settled: it did not move since the
                            // previous run but did move in the run before. Over runs seeing A, B,
                            // B, the third run has cameraPosition B and pendingCameraPosition A,
                            // so z2 is true; while cameraPosition is null, equals gives false.
                            boolean z2 = position.equals(labelController.cameraPosition) && !labelController.cameraPosition.equals(labelController.pendingCameraPosition);
                            if ((labelController.config.refreshOnSettle && z2) || c_2.j(position, mapState.position, mapCamera.getWidth(), mapCamera.getScale()) /* j takes the screen size and density, not the state's angles */) {
                                mapState.position = position;
                                labelController.invalidate();
                            }
                            // The history shifts after every tracked run, refreshed or not, so the
                            // settle test compares the two latest runs.
                            labelController.pendingCameraPosition = labelController.cameraPosition;
                            labelController.cameraPosition = position;
                        }
                    }
                }
                return;
        }
    }
}
