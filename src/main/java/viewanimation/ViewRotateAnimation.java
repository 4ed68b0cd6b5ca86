package viewanimation;

import app.camera.RotateAnimation;

import mapcontext.MapContext;

/** Animates only the bearing between two view states, along the shorter turn (app.camera.RotateAnimation). */
public final class ViewRotateAnimation extends ViewAnimationBase {
    public ViewRotateAnimation(MapContext mapContext, int enabledChannels) {
        super(new RotateAnimation(mapContext, enabledChannels));
    }
}
