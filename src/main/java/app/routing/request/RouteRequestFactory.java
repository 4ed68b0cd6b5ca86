/*
 * Builds a RouteRequestQueue or a PresenterFactory from thirteen stored providers. Which one get()
 * returns depends on the variant the constructor set. The constructor that takes policy before
 * tracker sets 1, so get() returns a PresenterFactory. The one that takes tracker before policy
 * sets 0, so get() returns a RouteRequestQueue. Every field is final and assigned once, and each
 * get() call builds a fresh object. The providers themselves are passed on and never queried here,
 * so nothing is resolved until the built object uses them.
 */
package app.routing.request;

import config.ConfigProvider;
import config.MigrationProvider;
import app.module.ModuleFactory;
import app.module.SingletonFactory;
import app.params.SessionProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;
import app.session.ConfigHolder;
import app.settings.providers.SettingsProviderFactory;

public final class RouteRequestFactory implements MigrationProvider {
    /**
     * Set to 1 by the first constructor and 0 by the second, and read only by get(). Only 0
     * selects createManager; any other value falls to the default branch.
     */
    public final int variant;
    public final ConfigProvider contextProvider;
    public final ConfigProvider cacheProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider schedulerProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider analyticsProvider;
    public final ConfigProvider networkProvider;
    public final ConfigProvider resourceProvider;
    public final ConfigProvider loggerProvider;
    public final ConfigProvider dispatcherProvider;
    public final ConfigProvider storageProvider;
    /**
     * Typed as SettingsProviderFactory, unlike the other providers. createManager passes it as the
     * queue's responseDelivery, which the queue stores without a null check.
     */
    public final SettingsProviderFactory policy;
    public final ConfigProvider trackerProvider;

    /**
     * Variant-1 constructor. The narrower parameter types land in the settings, analytics,
     * resource and logger fields; these assignments compile only because each type is a
     * ConfigProvider.
     */
    public RouteRequestFactory(
            ConfigProvider contextProvider,
            ConfigProvider cacheProvider,
            ConfigProvider executorProvider,
            ConfigProvider schedulerProvider,
            SessionProvider settingsProvider,
            ModuleFactory analyticsProvider,
            ConfigProvider networkProvider,
            ExecutorBoundProvider resourceProvider,
            SingleSourceProvider loggerProvider,
            ConfigProvider dispatcherProvider,
            ConfigProvider storageProvider,
            SettingsProviderFactory policyProvider,
            ConfigProvider trackerProvider) {
        variant = 1;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.resourceProvider = resourceProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.policy = policyProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: return createManager();
            default: return createTrackedManager();
        }
    }

    /**
     * Passes the fields in order to the queue's thirteen-provider constructor. For example,
     * contextProvider becomes the queue's sequence, storageProvider its listeners, trackerProvider
     * its cache and policy its responseDelivery. That constructor throws NullPointerException for
     * any null provider here except storageProvider and policy.
     */
    public RouteRequestQueue createManager() {
        ConfigProvider trackerProvider = this.trackerProvider;
        SettingsProviderFactory policy = this.policy;
        ConfigProvider contextProvider = this.contextProvider;
        ConfigProvider cacheProvider = this.cacheProvider;
        ConfigProvider executorProvider = this.executorProvider;
        ConfigProvider schedulerProvider = this.schedulerProvider;
        ConfigProvider settingsProvider = this.settingsProvider;
        ConfigProvider analyticsProvider = this.analyticsProvider;
        ConfigProvider networkProvider = this.networkProvider;
        ConfigProvider resourceProvider = this.resourceProvider;
        ConfigProvider loggerProvider = this.loggerProvider;
        ConfigProvider dispatcherProvider = this.dispatcherProvider;
        ConfigProvider storageProvider = this.storageProvider;
        return new RouteRequestQueue(
                contextProvider,
                cacheProvider,
                executorProvider,
                schedulerProvider,
                settingsProvider,
                analyticsProvider,
                networkProvider,
                resourceProvider,
                loggerProvider,
                dispatcherProvider,
                storageProvider,
                trackerProvider,
                policy);
    }

    /**
     * Passes the same providers plus ConfigHolder.defaultConfig, placed right after
     * networkProvider. Here policy comes before trackerProvider, the reverse of createManager.
     */
    public PresenterFactory createTrackedManager() {
        SettingsProviderFactory policy = this.policy;
        ConfigProvider trackerProvider = this.trackerProvider;
        ConfigProvider contextProvider = this.contextProvider;
        ConfigProvider cacheProvider = this.cacheProvider;
        ConfigProvider executorProvider = this.executorProvider;
        ConfigProvider schedulerProvider = this.schedulerProvider;
        ConfigProvider settingsProvider = this.settingsProvider;
        ConfigProvider analyticsProvider = this.analyticsProvider;
        ConfigProvider networkProvider = this.networkProvider;
        // The static is read on each call, so the object gets whatever ConfigHolder holds at that
        // moment.
        SingletonFactory config = ConfigHolder.defaultConfig;
        ConfigProvider resourceProvider = this.resourceProvider;
        ConfigProvider loggerProvider = this.loggerProvider;
        ConfigProvider dispatcherProvider = this.dispatcherProvider;
        ConfigProvider storageProvider = this.storageProvider;
        return new PresenterFactory(
                contextProvider,
                cacheProvider,
                executorProvider,
                schedulerProvider,
                settingsProvider,
                analyticsProvider,
                networkProvider,
                config,
                resourceProvider,
                loggerProvider,
                dispatcherProvider,
                storageProvider,
                policy,
                trackerProvider);
    }

    /**
     * Variant-0 constructor. Its narrower types sit in different positions than in the variant-1
     * constructor (cache, logger and dispatcher fields), and tracker precedes policy.
     */
    public RouteRequestFactory(
            ConfigProvider contextProvider,
            SessionProvider cacheProvider,
            ConfigProvider executorProvider,
            ConfigProvider schedulerProvider,
            ConfigProvider settingsProvider,
            ModuleFactory analyticsProvider,
            ConfigProvider networkProvider,
            ConfigProvider resourceProvider,
            ExecutorBoundProvider loggerProvider,
            SingleSourceProvider dispatcherProvider,
            ConfigProvider storageProvider,
            ConfigProvider trackerProvider,
            SettingsProviderFactory policyProvider) {
        variant = 0;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.resourceProvider = resourceProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
        this.policy = policyProvider;
    }
}
