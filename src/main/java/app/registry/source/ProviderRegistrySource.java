package app.registry.source;

import config.ConfigProvider;

/** Provides the route presenters' provider registry (app.provider2.ProviderRegistry) on get(). */
public interface ProviderRegistrySource extends ConfigProvider {
}
