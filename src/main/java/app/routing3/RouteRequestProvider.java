/*
 * Supplies a new TileMetadata built from the held ConfigProvider on every get call, so no instance
 * is cached or shared.
 */
package app.routing3;

import config.ConfigProvider;
import config.MigrationProvider;

import tiles.TileMetadata;

public final class RouteRequestProvider implements MigrationProvider {

    /**
     * Passed unchanged to each TileMetadata that get creates.
     */
    public final ConfigProvider stubFactory;

    public RouteRequestProvider(ConfigProvider stubFactory) {
        this.stubFactory = stubFactory;
    }

    @Override
    public final Object get() {
        final ConfigProvider stubFactory = this.stubFactory;
        return new TileMetadata(stubFactory);
    }
}
