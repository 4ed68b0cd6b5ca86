package tiles;

import config.ConfigProvider;

/**
 * The route-options service of a routes session (RouteRequestProvider makes one per get() around its
 * source; ProviderFactory hands one to the routes environment, RouteSessionFactory keeps it as its
 * routeService): its profileBuilder(profile, travel mode) starts each request's options.
 */
public final class TileMetadata {
    public final ConfigProvider source;

    public TileMetadata(ConfigProvider source) {
        this.source = source;
    }

    /**
     * The builder of a request's options from a route's profile and the travel mode asked for (RouteSessionFactory's
     * profileBuilder, RouteTask2's createRequest). Its config (the shared config that lets the engine-type modifier
     * through) has no source in the tree: no caller sets that modifier.
     */
    public app.routing3.RouteRequestBuilder profileBuilder(app.config7.SharingProfile profile, app.imaging.RateValue rate) {
        return new app.routing3.RouteRequestBuilder(new vehicles.RouteHolder(null), profile, rate);
    }
}
