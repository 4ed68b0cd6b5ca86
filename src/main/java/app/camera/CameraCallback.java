package app.camera;

import java.lang.ref.WeakReference;

/**
 * The shared camera's finish callback (SharedCameraController2.callback): when its animation is taken over, the
 * controller it holds weakly is told once; busy keeps a nested finish from entering again.
 */
public final class CameraCallback {
    public final WeakReference targetRef;
    public boolean busy;

    public CameraCallback(app.camera4.MapViewController target) {
        this.targetRef = new WeakReference(target);
    }
}
