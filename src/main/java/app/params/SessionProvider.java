/*
 * Gives out the session (a ClientParametersBlockingReference) held by the ClientParametersManager
 * that managerProvider supplies. a() and get() return the same thing; each call asks the provider
 * for the manager again and passes the session through Heading.requireNonNull.
 */
package app.params;

import checks.Heading;

import config.MigrationProvider;

import config.ConfigProvider;

import config.suppliers.ClientParametersBlockingReference;

public final class SessionProvider implements MigrationProvider, ClientParametersProvider, ci.c_2 {

    public final ConfigProvider managerProvider;

    public SessionProvider(ConfigProvider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final ClientParametersBlockingReference a() {
        return get();
    }

    @Override
    public final ClientParametersBlockingReference get() {
        // The manager slot must supply a ClientParametersManager, or this cast fails.
        ClientParametersBlockingReference blockingReference = ((ClientParametersManager) managerProvider.get()).session;
        Heading.requireNonNull(blockingReference);
        return blockingReference;
    }

}
