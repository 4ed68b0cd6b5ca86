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

/**
 * Builds one kind of object per index. The meaning of each provider field depends on the index,
 * not on its name. For example, with index 4 the first provider returns a TimeSpan.
 */
public final class ServiceFactory implements MigrationProvider {
    /**
     * Selects the branch in get(). 0 builds the AlertManager; 1 to 5 and the 6 set by the second
     * constructor (the default branch) are ServiceFactoryKinds'.
     */
    public final int index;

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
     * Providers are positional. Each index's branch casts them to the types it expects, so a wrong
     * order fails with ClassCastException in get().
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
        // Every call builds a new instance. Nothing here caches the result.
        switch (this.index) {

        // The other kinds (5 to 1, and the default AnalyticsReporter with the second constructor) moved,
        // same lines, to ServiceFactoryKinds (out of the build) under the kind-switched rule.
        // Argument order here must match the AlertManager constructor parameter by parameter.
        case 0: {
            RegistryOwner eventBus = (RegistryOwner) this.appProvider.get();
            AlertSinkHolder alertSink = (AlertSinkHolder) this.clockProvider.get();
            ClockSource scheduler = ((ExecutorBoundProvider) this.dataProvider).get();
            TimeSpan clock = (TimeSpan) this.eventProvider.get();
            AlertListenerSet listenerRegistry = (AlertListenerSet) this.resourceProvider.get();
            NavigationFlags config = ((StateProvider) this.extraProvider).get();
            IncidentCacheHolder incidentStore = (IncidentCacheHolder) this.storeProvider.get();
            SensorHub modeProvider = (SensorHub) this.networkProvider.get();
            PromptStateStore incidentNotifier = (PromptStateStore) this.executorProvider.get();
            WeakReferenceHolder weakHolder = (WeakReferenceHolder) this.locationProvider.get();

            return new AlertManager(eventBus, alertSink, scheduler, clock, listenerRegistry, config, modeProvider, incidentNotifier, weakHolder);
        }
        default:
            throw new AssertionError(this.index);
        }

    }
}
