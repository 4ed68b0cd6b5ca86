package app.render;

import app.map.api.TileFactory;

/**
 * The style factories RenderableManager builds layers with: the primary one for layers with a tile
 * planner (or a lane point pair), the secondary one for all others. It is also their Viewport.
 */
public final class RenderResources extends Group implements Viewport {
    public final TileFactory primaryFactory;
    public final TileFactory secondaryFactory;

    public RenderResources(TileFactory primaryFactory, TileFactory secondaryFactory) {
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
    }
}
