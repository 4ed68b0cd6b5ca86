package gps;

import app.map2.PlaceFilter;

import app.messages5.TileType;

/**
 * The place filter a map configuration starts with (app.map2.MapConfig.defaults()): it accepts
 * every tile type, as the merged LocationProviderFactory's accepts does for every candidate. The
 * PlaceFilter role of that grab-bag, written as its own class (kind-switched rule); one shared
 * instance, so configurations compare and hash it by identity.
 */
public final class DefaultPlaceFilter implements PlaceFilter {
    public static final DefaultPlaceFilter DEFAULT_FILTER = new DefaultPlaceFilter();

    private DefaultPlaceFilter() {
    }

    @Override
    public boolean accepts(TileType type) {
        return true;
    }
}
