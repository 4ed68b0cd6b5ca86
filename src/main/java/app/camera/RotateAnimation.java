package app.camera;

import app.camera2.CameraPosition;

import mapcontext.MapContext;

/** Animates only the bearing of a camera transition, along the shorter turn. */
public final class RotateAnimation extends AnimationBase {
    public RotateAnimation(MapContext mapContext, int enabledChannels) {
        super(mapContext, enabledChannels);
    }

    @Override
    public boolean startTransition(CameraPosition from, CameraPosition to) {
        synchronized (this.lock) {
            super.startTransition(from, to);
            // Only channel 4, the bearing, is driven; the other properties are left to the
            // animations that run beside this one.
            this.enabledChannels = from.bearing != to.bearing ? 1 << 3 : 0;
            return this.enabledChannels != 0;
        }
    }
}
