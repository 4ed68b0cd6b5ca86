package app.params;

import config.ConfigProvider;

import config.suppliers.ClientParametersBlockingReference;

/**
 * Provides the client parameters' blocking reference (NavigationModuleFactory hands it to the
 * incident-report rate limit; navigation7's ModuleFactory reads it the same way).
 */
public interface ClientParametersProvider extends ConfigProvider {
    @Override
    ClientParametersBlockingReference get();
}
