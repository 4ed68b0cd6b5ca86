package labels2;

import app.messages5.TileType;

import labels.RenderHost;

import requests.LabelRequest;

/**
 * A renderable's entry in the map (app.overlay2.AbstractRenderable): told of its request resolver and of being
 * added to and removed from a render host, with its bounds and whether it takes touches.
 */
public interface LabelEntry {
    void setOverlayCallback(LabelRequest resolver);

    TileType getBounds();

    void onAdded(RenderHost map);

    void onRemoved(RenderHost map);

    boolean isInteractive();
}
