/*
 * Supplies a new MapCallbacks on each get(), after checking that none of its four providers is
 * null. None of the providers is asked for a value.
 */
package app.navigation7;

import config.ConfigProvider;
import config.MigrationProvider;
import app.scheduling.ExecutorBoundProvider;
import app.map7.MapCallbacks;
import app.environment2.ConfigFactory;

public final class SessionProvider implements MigrationProvider {
    public final ConfigProvider configFactory;
    public final ConfigProvider configProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider secondConfigProvider;

    @Override // ci.MigrationProvider
    public final Object get() {
        MapCallbacks mapCallbacks = new MapCallbacks();
        // getClass() on a null provider throws NullPointerException, so get() fails after building
        // the callbacks object but before returning it.
        this.configFactory.getClass();
        this.configProvider.getClass();
        this.executorProvider.getClass();
        this.secondConfigProvider.getClass();
        return mapCallbacks;
    }

    /**
     * A ConfigFactory and an ExecutorBoundProvider are accepted here and kept as plain
     * ConfigProvider fields.
     */
    public SessionProvider(ConfigFactory configFactory, ConfigProvider configProvider, ExecutorBoundProvider executorBoundProvider, ConfigProvider configProvider2) {
        this.configFactory = configFactory;
        this.configProvider = configProvider;
        this.executorProvider = executorBoundProvider;
        this.secondConfigProvider = configProvider2;
    }
}
