package app.fenvorio;

import app.module.ModuleFactory;

import config.ClientConfig;

import config.MigrationProvider;
import providers.ProviderHelper;

public final class ProviderFactory implements MigrationProvider {

    public final ModuleFactory provider;

    public ProviderFactory(ModuleFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        ClientConfig config = ProviderHelper.createConfig(provider);
        return new ProviderRunnable(config, 0);
    }
}
