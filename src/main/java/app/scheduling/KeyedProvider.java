package app.scheduling;

import app.environment2.EnvironmentRef;

import app.core3.Holder;
import app.core3.IntValue;

import app.future.ClockSource;

import app.util7.Provider;

import config.ConfigProvider;
import config.MigrationProvider;
import ci.Wrapper;

import app.checks.Heading;

/**
 * Installs the uncaught-exception relay and returns the {@link ClockSource} selected from the wrapped holder
 * by the key provider.
 */
public final class KeyedProvider implements MigrationProvider {

    public final ConfigProvider sourceProvider;
    public final ConfigProvider dataProvider;
    public final ConfigProvider keyProvider;
    public final ConfigProvider executorProvider;

    public KeyedProvider(
            EnvironmentRef sourceProvider,
            ConfigProvider dataProvider,
            ConfigProvider keyProvider,
            ConfigProvider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.keyProvider = keyProvider;
        this.executorProvider = executorProvider;
    }

    @Override public ClockSource get() { return provide(); }

    public ClockSource provide() {
        // The data and source providers must be a Wrapper and an EnvironmentRef; any other
        // type fails with ClassCastException.
        Object mainHandlerConfig = ((Wrapper) dataProvider).value;
        IntValue wrapped = Holder.wrap(((EnvironmentRef) sourceProvider).value);
        Holder handle = (Holder) mainHandlerConfig;
        UncaughtExceptionRelay relay = (UncaughtExceptionRelay) executorProvider.get();
        // Installed before the ClockSource is fetched, so the relay is already the default handler
        // while the source is built.
        relay.install();
        // Throws NullPointerException if the data value is null, before any clock source is
        // obtained.
        handle.getClass();
        // The entry is chosen by the key provider, not taken from the holder's own provider.
        ClockSource mainHandler = (ClockSource) ((Provider) wrapped.select(keyProvider)).get();
        Heading.attach(mainHandler);
        return mainHandler;
    }
}
