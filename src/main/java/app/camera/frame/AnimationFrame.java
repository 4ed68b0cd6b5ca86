package app.camera.frame;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** One sampled frame of the chevron's motion (SharedCameraController2.updateCameraAnimation): centre, bearing, motion. */
public final class AnimationFrame {
    public n0_2 center;
    public float bearing;
    public boolean hasBearing;
    public boolean moving;
    public float zoomRate;

    public void reset() {
        center = null;
        bearing = 0.0F;
        hasBearing = false;
        moving = false;
        zoomRate = 0.0F;
    }
}
