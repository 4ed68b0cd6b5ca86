/*
 * Builds a ClockSource when asked: a holder comes from the data provider, and the source
 * provider's value is wrapped. The relay from the executor provider is installed before the clock
 * source is taken from the wrapped value's provider, then passed to Heading.attach and returned.
 * get and a both call provide.
 */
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
 * Installs the uncaught-exception relay and returns the {@link ClockSource} obtained through the wrapped holder.
 */
public final class SingleSourceProvider implements MigrationProvider, ci.c_2 {

    public final ConfigProvider sourceProvider;
    public final ConfigProvider dataProvider;
    public final ConfigProvider executorProvider;

    public SingleSourceProvider(
            EnvironmentRef sourceProvider,
            ConfigProvider dataProvider,
            ConfigProvider executorProvider1,
            ConfigProvider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override public ClockSource get() { return provide(); }
    /**
     * Same result as get; both go through provide.
     */
    @Override public ClockSource a() { return provide(); }

    public ClockSource provide() {
        // The data and source providers must be a Wrapper and an EnvironmentRef; any other
        // type fails with ClassCastException.
        Object mainHandlerConfig = ((Wrapper) dataProvider).value;
        IntValue wrapped = Holder.wrap(((EnvironmentRef) sourceProvider).value);
        Holder handle = (Holder) mainHandlerConfig;
        // The executor provider has to yield an UncaughtExceptionRelay; only the relay's first
        // install changes the default handler, and later calls do nothing.
        UncaughtExceptionRelay relay = (UncaughtExceptionRelay) executorProvider.get();
        relay.install();
        // A null value in the data wrapper throws NullPointerException here, so no clock source is
        // requested.
        handle.getClass();
        ClockSource mainHandler = (ClockSource) ((Provider) wrapped.provider).get();
        Heading.attach(mainHandler);
        return mainHandler;
    }
}
