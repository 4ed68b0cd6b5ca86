package config.suppliers;

import config.ConfigProvider;
import config.MigrationProvider;
import navigation.api.ArgumentHolder;
import navigation.api.NavigationApi;

/**
 * Creates one dependency, chosen by type. This hub builds type 25: source must provide the
 * navigation API, which the returned ArgumentHolder wraps. This class keeps nothing between calls.
 *
 * <p>This hub keeps type, source, the constructor and type 25 (the argument holder over the navigation
 * API), whose classes are in the build; every other type, the default (type 29: the map layers) and
 * getMapLayers() are in ServiceSupplierKinds (out of the build until their classes exist). A hub instance of a moved type fails with AssertionError(type).
 */
public class ServiceSupplier implements MigrationProvider {
    public final int type;
    public final ConfigProvider source;

    public ServiceSupplier(ConfigProvider source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public Object create() {
        switch (type) {
            case 25: {
                NavigationApi navigationApi = (NavigationApi) source.get();
                return new ArgumentHolder(navigationApi);
            }
            default:
                throw new AssertionError(type);
        }
    }
}
