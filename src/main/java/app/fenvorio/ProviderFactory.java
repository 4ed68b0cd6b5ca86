/*
 * Creates the runnable that refreshes client parameters; the module factory is wrapped lazily, so
 * the ParamsRefreshTask is resolved only when ProviderRunnable kind 0 runs.
 */
package app.fenvorio;

import app.module.ModuleFactory;

import config.ClientConfig;

import config.MigrationProvider;
import inject.LazyProviders;

public final class ProviderFactory implements MigrationProvider {

    public final ModuleFactory provider;

    public ProviderFactory(ModuleFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        ClientConfig config = LazyProviders.lazy(provider);
        return new ProviderRunnable(config, 0);
    }
}
