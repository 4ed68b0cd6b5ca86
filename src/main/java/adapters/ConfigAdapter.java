package adapters;

import config.ConfigProvider;
import config.MigrationProvider;

import inject.LazyProviders;

import config.ClientConfig;

import server.reset.ServerResetMonitor;

/**
 * Kind 24 of app.provider2.ServiceFactory (moved here as the same lines; the environment's wiring
 * makes it under this name): the server reset monitor over the lazy settings of its source.
 */
public final class ConfigAdapter implements MigrationProvider {
    public final ConfigProvider source;
    public final int kind;

    public ConfigAdapter(ConfigProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 24: {
                ClientConfig config = LazyProviders.lazy(source);
                return new ServerResetMonitor(config);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
