/*
 * Provider whose get() builds a new service on each call, chosen by index: 0 assembles an
 * AlertManager and 4 a CacheManager, while any other value throws AssertionError. The ten provider
 * fields are plain slots whose meaning depends on the branch. Each slot is read with a cast to the
 * type that branch expects, so a factory must be given providers that match its index.
 */
package app.alerts2;

import app.alert.SensorHub;
import app.alertsink.AlertSinkHolder;
import app.alertsink.WeakReferenceHolder;
import app.eventbus.RegistryOwner;
import app.future.ClockSource;
import app.incident.IncidentCacheHolder;
import app.incidents.NavigationFlags;
import app.incidents.StateProvider;
import config.ConfigProvider;
import config.MigrationProvider;
import app.listeners.AlertListenerSet;
import app.navigation.events.PromptStateStore;
import app.scheduling.ExecutorBoundProvider;
import app.time.TimeSpan;
import app.lazy.ClientConfig;
import app.memory.MemoryConfig;
import app.runtime.TilePrepPoolProvider;
import app.scheduling.SingleSourceProvider;
import app.settings.providers.PlatformSettingsProvider;
import app.config7.SharingSettings;
import cache.style.CacheManager;
import navsupport.FeatureGate;

public final class ServiceFactory implements MigrationProvider {
    /**
     * Selects the branch in get(). 0 builds the AlertManager, 4 the style cache's CacheManager; 1 to 3, 5 and
     * the 6 set by the second constructor (the default branch) are ServiceFactoryKinds'.
     */
    public final int index;

    /**
     * Slot one holds the event bus for index 0 and a TimeSpan for index 4.
     */
    public final ConfigProvider appProvider;

    public final ConfigProvider clockProvider;

    public final ConfigProvider dataProvider;

    public final ConfigProvider eventProvider;

    public final ConfigProvider resourceProvider;

    public final ConfigProvider extraProvider;

    public final ConfigProvider storeProvider;

    public final ConfigProvider networkProvider;

    public final ConfigProvider executorProvider;

    public final ConfigProvider locationProvider;

    /**
     * The index, passed as the last parameter, fixes for the object's life which branch get()
     * takes.
     */
    public ServiceFactory(ConfigProvider appProvider, ConfigProvider clockProvider, ConfigProvider dataProvider, ConfigProvider eventProvider, ConfigProvider resourceProvider, ConfigProvider extraProvider, ConfigProvider storeProvider, ConfigProvider networkProvider, ConfigProvider executorProvider, ConfigProvider locationProvider, int i) {
        this.index = i;
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.resourceProvider = resourceProvider;
        this.extraProvider = extraProvider;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.executorProvider = executorProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {

        // The other kinds (5, 3 to 1, and the default AnalyticsReporter with the second constructor) moved,
        // same lines, to ServiceFactoryKinds (out of the build).
        // Argument order here must match the AlertManager constructor parameter by parameter.
        case 0: {
            RegistryOwner eventBus = (RegistryOwner) this.appProvider.get();
            AlertSinkHolder alertSink = (AlertSinkHolder) this.clockProvider.get();
            // Some slots are cast to a provider subtype and their typed get() is called; any other
            // provider type in that slot fails with ClassCastException.
            ClockSource scheduler = ((ExecutorBoundProvider) this.dataProvider).get();
            TimeSpan clock = (TimeSpan) this.eventProvider.get();
            AlertListenerSet listenerRegistry = (AlertListenerSet) this.resourceProvider.get();
            NavigationFlags config = ((StateProvider) this.extraProvider).get();
            IncidentCacheHolder incidentStore = (IncidentCacheHolder) this.storeProvider.get();
            SensorHub modeProvider = (SensorHub) this.networkProvider.get();
            // The executorProvider slot supplies the PromptStateStore that becomes AlertManager's
            // stateStore.
            PromptStateStore incidentNotifier = (PromptStateStore) this.executorProvider.get();
            WeakReferenceHolder weakHolder = (WeakReferenceHolder) this.locationProvider.get();

            // There is no caching: every get() with index 0 builds another AlertManager.
            return new AlertManager(eventBus, alertSink, scheduler, clock, listenerRegistry, config, modeProvider, incidentNotifier, weakHolder);
        }
        case 4: {
            TimeSpan timeSpan = (TimeSpan) this.appProvider.get();
            ((app.environment2.ConfigFactory) this.clockProvider).get();
            // These slots are wrapped through LazyProviders.lazy instead of having get called on
            // them now.
            ClientConfig data2 = inject.LazyProviders.lazy(this.dataProvider);
            ClientConfig data3 = inject.LazyProviders.lazy(this.eventProvider);
            ClientConfig data4 = inject.LazyProviders.lazy(this.resourceProvider);
            ClockSource tilePool = ((TilePrepPoolProvider) this.extraProvider).get();
            ClockSource clockSource = ((SingleSourceProvider) this.storeProvider).get();
            ClientConfig data = inject.LazyProviders.lazy(this.networkProvider);

            app.proto3.IndoorConfig profileOptions =
                    ((PlatformSettingsProvider) this.executorProvider).get();
            FeatureGate featureGate = (FeatureGate) this.locationProvider.get();
            SharingSettings sharingSettings = profileOptions.sharing;

            // Absent sharing settings fall back to DEFAULT_INSTANCE, which both the retry count
            // read below and CacheManager then receive.
            if (sharingSettings == null) {
                sharingSettings = SharingSettings.DEFAULT_INSTANCE;
            }

            Object memoryDefaults = MemoryConfig.DEFAULTS;

            int retryCount = sharingSettings.retryCount;

            // MemoryConfig takes the retry count from the sharing settings and null for its other
            // three arguments.
            MemoryConfig newConfig = new MemoryConfig(retryCount, null, null, null);

            // Arguments follow CacheManager's parameter order, with the lazy wrappers in the data
            // positions.
            return new CacheManager(timeSpan, data2, data3, data4, tilePool, clockSource, newConfig, data, sharingSettings, featureGate);
        }
        default:
            // Any index other than 0 or 4 ends here and throws, with the index as the message.
            throw new AssertionError(this.index);
        }

    }
}
