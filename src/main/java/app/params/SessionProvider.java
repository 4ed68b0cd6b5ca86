package app.params;

import checks.Heading;

import config.MigrationProvider;

import app.module.ModuleFactory;

import config.suppliers.ClientParametersBlockingReference;

/**
 * Each call resolves the manager through managerProvider and returns its session after a
 * Heading.requireNonNull check.
 */
public final class SessionProvider implements MigrationProvider {

    public final ModuleFactory managerProvider;

    public SessionProvider(ModuleFactory managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final ClientParametersBlockingReference get() {
        ClientParametersBlockingReference blockingReference = ((ClientParametersManager) managerProvider.get()).session;
        Heading.requireNonNull(blockingReference);
        return blockingReference;
    }

}
