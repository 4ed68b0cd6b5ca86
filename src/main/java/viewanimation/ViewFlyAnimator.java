package viewanimation;

import app.camera.CameraFlyAnimator;
import app.camera3.CameraSetup;

import mapcontext.MapContext;

/**
 * The fly animation (zoom out to an intermediate level and back in) between two view states:
 * app.camera.CameraFlyAnimator on the camera of the setup the states come from.
 */
public final class ViewFlyAnimator extends ViewAnimationBase {
    public ViewFlyAnimator(MapContext mapContext, CameraSetup setup) {
        super(new CameraFlyAnimator(mapContext, setup.engine));
    }
}
