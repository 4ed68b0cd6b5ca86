package app.overlay4;

import app.listener.PickResult;

import pick.PickEvent;

/**
 * Adds route, visibility, label and viewport callbacks on top of Listener.
 */
public interface ExtendedListener extends Listener {

    void setPickHandler(PickResult pickHandler);

    void onVisibilityChange(boolean visible);

    void setVisibleLayers(PickEvent layers);

    void onViewportChange(float x, float y, int mode);
}
