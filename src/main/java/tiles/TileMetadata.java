package tiles;

import config.ConfigProvider;

/**
 * The route-options service of a routes session (RouteRequestProvider makes one per get() around its
 * source; ProviderFactory hands one to the routes environment, RouteSessionFactory keeps it as its
 * routeService). It only keeps the source here: its profileBuilder(profile, travel mode), which
 * RouteSessionFactory calls for each request's options, comes with that file.
 */
public final class TileMetadata {
    public final ConfigProvider source;

    public TileMetadata(ConfigProvider source) {
        this.source = source;
    }
}
