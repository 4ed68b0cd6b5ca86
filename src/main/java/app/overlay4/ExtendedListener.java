package app.overlay4;

import app.listener.PickResult;

import pick.PickEvent;

/**
 * Adds the pick handler, visibility, visible layers and gesture callbacks on top of Listener.
 */
public interface ExtendedListener extends Listener {

    void setPickHandler(PickResult pickHandler);

    void onVisibilityChange(boolean visible);

    void setVisibleLayers(PickEvent layers);

    void handleGesture(float x, float y, int mode);
}
