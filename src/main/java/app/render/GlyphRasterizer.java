package app.render;

import map.render.ProjectionFactory;

/**
 * What a registered tile puts in its registry's second map while it is registered
 * (RegisteredTile.register): the tile with the projection factory it was registered with. The
 * tree reads nothing else of it.
 */
public final class GlyphRasterizer {
    public final RegisteredTile tile;
    public final ProjectionFactory projectionFactory;

    public GlyphRasterizer(RegisteredTile tile, ProjectionFactory projectionFactory) {
        this.tile = tile;
        this.projectionFactory = projectionFactory;
    }
}
