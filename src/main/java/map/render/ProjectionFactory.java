package map.render;

import app.render.RegisteredTile;

/**
 * Builds a LayerMessage for a given RegisteredTile.
 */
public interface ProjectionFactory {

	LayerMessage createProjection(RegisteredTile tile);
}
