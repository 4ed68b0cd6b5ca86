/*
 * Builds a DefaultIncidentHelper on each get call by pulling its collaborators from eight injected
 * providers. Every provider is stored under the general ConfigProvider type and is cast back to
 * its concrete provider or result type at get time. Because of this, the casts depend on the
 * constructor having received providers of the matching kinds. The analytics collaborator is taken
 * through LazyProviders.lazy, not through a direct get.
 */
package app.incidents;

import app.params.SessionProvider;

import app.navigation.bridge.NavigationBridge;

import app.navigation.decor.LifecycleAwareLoader;

import app.module.ModuleFactory;

import config.ClientConfig;

import config.suppliers.ClientParametersBlockingReference;

import settings.ReportingSettings;

import accounts.AccountSession;

import config.ConfigProvider;
import inject.LazyProviders;
import inject.MigrationProvider;

public final class HelperProvider implements MigrationProvider {

    public final ConfigProvider contextProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider mapProvider;
    public final ConfigProvider analyticsProvider;
    public final ConfigProvider navigatorProvider;
    public final ConfigProvider routeProvider;
    public final ConfigProvider accountProvider;
    public final ConfigProvider cacheProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get runs.
     */
    public HelperProvider(FeedProvider contextProvider, StateProvider settingsProvider, SessionProvider mapProvider,
            ModuleFactory analyticsProvider, ConfigProvider navigatorProvider, ConfigProvider routeProvider,
            ModuleFactory accountProvider, ConfigProvider cacheProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.mapProvider = mapProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.routeProvider = routeProvider;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final DefaultIncidentHelper get() {
        // A new helper is built on every call and no instance is kept here, so a caller that needs
        // one shared helper must hold on to it. The first three casts line up with the
        // constructor's parameter types; the other results are cast from plain ConfigProvider
        // values.
        NavigationBridge navigationBridge = ((FeedProvider) contextProvider).get();
        NavigationFlags navigationFlags = ((StateProvider) settingsProvider).get();
        ClientParametersBlockingReference clientParametersBlockingReference = ((SessionProvider) mapProvider)
                .get();
        // The analytics collaborator comes from LazyProviders.lazy and is not fetched with get
        // here; IncidentHelper.loadRemoteIncidents calls get on it later.
        ClientConfig appDetails = LazyProviders.lazy(analyticsProvider);
        LifecycleAwareLoader lifecycleAwareLoader = (LifecycleAwareLoader) navigatorProvider.get();
        LazyProviders.lazy(routeProvider);

        AccountSession accountSession = (AccountSession) accountProvider.get();

        ReportingSettings descriptors = (ReportingSettings) cacheProvider.get();

        return new DefaultIncidentHelper(navigationBridge, navigationFlags, clientParametersBlockingReference,
                appDetails, lifecycleAwareLoader, descriptors);
    }
}
