package app.cameramotion;

import model.CameraPosition;
import app.navigation.bridge2.BridgeHandle;

/** A camera animation that the map drives frame by frame. */
public interface Animatable {
    /** The camera position for the frame at currentTime (ms), or null when there is nothing to change. */
    CameraPosition animate(Viewport viewport, long currentTime);

    void setAnimating(boolean animating);

    /** Whether the animation can run on this map. */
    boolean isSupported();

    /** Whether the animation has come to rest. */
    boolean isAtRest();

    /** Whether the animation can start from the given camera position. */
    boolean canStart(CameraPosition cameraPosition, Viewport viewport);

    /** The animation's interpolator, or null when it has none. */
    BridgeHandle getInterpolator();

    /** The last camera position the animation reaches, or null when open-ended. */
    CameraPosition getLastPoint();

    /** The kind of animation (1: a fling's velocity decay). */
    int getAnimationType();
}
