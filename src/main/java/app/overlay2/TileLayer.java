package app.overlay2;

import app.tiles.select.TileSelector;

/**
 * A layer of map tiles in the renderer (app.render.MapRenderer.layers): the tiles drawn are the
 * ones its {@link #tileSelector} picks for the camera; a layer with a selector allows the camera
 * one zoom level beyond the default maximum (CameraConstraints.clampZoomToRenderer).
 */
public class TileLayer {
    /** Picks the tiles of this layer for a camera; null for a layer with no tiles of its own. */
    public TileSelector tileSelector;

    public TileLayer(TileSelector tileSelector) {
        this.tileSelector = tileSelector;
    }
}
