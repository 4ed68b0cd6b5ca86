/*
 * Builds a SessionComponent on each create() call. It reads one value from each stored provider,
 * casts it, and passes the values positionally to the SessionComponent constructor. The
 * constructor stores the providers without calling them, so nothing is fetched until create()
 * runs.
 */
package app.runtime2;

import android.app.Application;

import app.future.ClockSource;

import com.google.android.libraries.geo.navcore.service.base.ag_2;

import app.environment2.ApplicationProvider;

import config.ConfigProvider;

import config.MigrationProvider;

import app.scheduling.SingleSourceProvider;

import app.identity.scope.PlacesClient;

import app.config.ConfigSource;

import app.voice.VoiceGuidanceState;

import app.clearcut.api.ClearcutController;

import app.time.TimeSpan;

import app.shared.SharedHolder;

public final class SessionComponentProvider implements MigrationProvider {
    public final ConfigProvider applicationProvider;
    public final ConfigProvider cacheFlagsProvider;
    public final ConfigProvider dataStoreFactoryProvider;
    public final ConfigProvider configurationProviderProvider;
    public final ConfigProvider eventBusFactoryProvider;
    public final ConfigProvider executorSourceProvider;
    public final ConfigProvider platformProviderProvider;
    public final ConfigProvider visualizerFactoryProvider;
    public final ConfigProvider servicesModuleProvider;
    public final ConfigProvider tripScopesProvider;

    /**
     * applicationProvider and platformProviderProvider arrive with narrower types and are stored
     * as ConfigProvider. create() casts them back, so those two casts match what was passed here.
     */
    public SessionComponentProvider(ApplicationProvider applicationProvider,
                                    ConfigProvider cacheFlagsProvider,
                                    ConfigProvider dataStoreFactoryProvider,
                                    ConfigProvider configurationProviderProvider,
                                    ConfigProvider eventBusFactoryProvider,
                                    ConfigProvider executorSourceProvider,
                                    SingleSourceProvider platformProviderProvider,
                                    ConfigProvider visualizerFactoryProvider,
                                    ConfigProvider servicesModuleProvider,
                                    ConfigProvider tripScopesProvider) {
        this.applicationProvider = applicationProvider;
        this.cacheFlagsProvider = cacheFlagsProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.configurationProviderProvider = configurationProviderProvider;
        this.eventBusFactoryProvider = eventBusFactoryProvider;
        this.executorSourceProvider = executorSourceProvider;
        this.platformProviderProvider = platformProviderProvider;
        this.visualizerFactoryProvider = visualizerFactoryProvider;
        this.servicesModuleProvider = servicesModuleProvider;
        this.tripScopesProvider = tripScopesProvider;
    }

    @Override
    public final SessionComponent create() {
        Application app = ((ApplicationProvider) this.applicationProvider).get();
        // cacheFlagsProvider and dataStoreFactoryProvider feed the two PlacesClient slots,
        // configurationProviderProvider the ag_2 store, eventBusFactoryProvider the
        // VoiceGuidanceState, executorSourceProvider the ConfigSource, platformProviderProvider
        // the ClockSource, visualizerFactoryProvider the ClearcutController and
        // servicesModuleProvider the TimeSpan.
        PlacesClient cache = (PlacesClient) this.cacheFlagsProvider.get();
        PlacesClient cache2 = (PlacesClient) this.dataStoreFactoryProvider.get();
        ag_2 future = (ag_2) this.configurationProviderProvider.get();
        VoiceGuidanceState state = (VoiceGuidanceState) this.eventBusFactoryProvider.get();
        ConfigSource config = (ConfigSource) this.executorSourceProvider.get();
        ClockSource source = ((SingleSourceProvider) this.platformProviderProvider).get();
        ClearcutController controller = (ClearcutController) this.visualizerFactoryProvider.get();
        TimeSpan span = (TimeSpan) this.servicesModuleProvider.get();
        SharedHolder holder = (SharedHolder) this.tripScopesProvider.get();
        // Argument order must match the SessionComponent constructor, which takes the ag_2 value
        // before the VoiceGuidanceState.
        return new SessionComponent(app, cache, cache2, future, state, config, source, controller, span);
    }
}
