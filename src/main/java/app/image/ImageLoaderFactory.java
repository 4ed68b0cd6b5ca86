/*
 * Builds a new FlagFactory on each get() call from four injected providers: the application, a
 * Condition2 read from the settings provider, a ClockSource executor, and the dispatcher
 * provider's value. Each call queries all four providers again.
 */
package app.image;

import android.app.Application;

import app.environment2.ConfigFactory;

import app.future.ClockSource;

import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;

import flags.FlagFactory;

import config.ConfigProvider;
import inject.MigrationProvider;

public final class ImageLoaderFactory implements MigrationProvider {
    /**
     * The fields are typed as ConfigProvider, but get() casts three of them back to the concrete
     * types the constructor takes, so those fields must keep those types.
     */
    public final ConfigProvider applicationProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider dispatcherProvider;


    public ImageLoaderFactory(ConfigFactory applicationProvider, ConfigProvider settingsProvider, ExecutorBoundProvider executorProvider, SingleSourceProvider dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final FlagFactory get() {
        Application executorProvider2 = ((ConfigFactory) applicationProvider).provide();
        // This is the only value fetched through the generic get() and cast afterwards; a provider
        // yielding anything other than a Condition2 fails here with ClassCastException.
        Condition2 dispatcherProvider2 = (Condition2) settingsProvider.get();
        ClockSource executor = ((ExecutorBoundProvider) executorProvider).provide();
        return new FlagFactory(executorProvider2, dispatcherProvider2, executor, ((SingleSourceProvider) dispatcherProvider).provide());
    }
}
