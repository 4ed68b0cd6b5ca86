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

    /** The builder of a request's options from a route's profile and the travel mode asked for. */
    public profiles.ProfileBuilder profileBuilder(app.config7.SharingProfile profile, app.imaging.RateValue rate) {
        return new profiles.ProfileBuilder(profile, rate);
    }
}
