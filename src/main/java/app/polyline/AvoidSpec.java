package app.polyline;

import nav.actions.NavigationHelper;

/**
 * Creates the tile source that draws with this style table.
 */
public interface AvoidSpec {
    TileSource create(NavigationHelper helper);
}
