package bindings;

import app.dispatch2.MapPlaceholder;
import app.environment2.ConfigFactory;

import config.ConfigProvider;
import config.MigrationProvider;

/**
 * Kind 12 of app.provider2.ServiceFactory (moved here as the same lines; the environment's wiring
 * makes it, as ConfigBinding(configFactory, 12) did): the map placeholder, once the application
 * module is there.
 */
public final class MapPlaceholderBinding implements MigrationProvider {
    public final ConfigProvider source;

    public MapPlaceholderBinding(ConfigProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ((ConfigFactory)source).get();
        return new MapPlaceholder();
    }
}
