package animation;

import android.app.Application;

import app.config7.SettingsMessage;
import app.environment2.ConfigFactory;
import app.future.ClockSource;
import app.guidance2.EventDispatcher;
import app.incident.IncidentCacheHolder;
import app.incidents.StateProvider;
import app.layer.RouteListener;
import app.location2.HeaderMessage;
import app.mapview.MapRenderer;
import app.mapview.MapTelemetry;
import app.navigation.events.IncidentPromptController;
import app.navigation.events.IncidentPromptScheduler;
import app.navigation.events.PromptConfigLoader;
import app.navigation.events.PromptSourceFactory;
import app.navigation.events.PromptStateStore;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.navigation2.ComponentFactory;
import app.params.SessionProvider;
import app.runtime.LooperProvider;
import app.runtime.SchedulerProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;
import app.session.SessionHolder;
import app.time.TimeSpan;
import bounds.ChildMessage;
import bounds.Range;
import app.clearcut.ClearcutController;
import common.Heading;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;
import config.ConfigProvider;
import config.MigrationProvider;
import app.geometry.ProviderValidator;
import metrics.MetricsSource;
import motion.MotionParamsProvider;
import prompts.PromptSourceWrapper;
import registry.RegistryOwner;
import threading.ThreadLocalHolder;

/**
 * Serves two unrelated products, chosen by which constructor ran. Mode 0 builds ExtraData and mode
 * 1 builds IncidentPromptScheduler. The field names only fit the mode 0 roles; in mode 1 the same
 * fields hold other providers.
 */
public final class ComponentProvider implements MigrationProvider {
    /**
     * This is 0 or 1 and is fixed at construction. get() casts every field by it, so a field must
     * hold exactly the type that this mode's branch casts it to.
     */
    public final int mode;
    public final ConfigProvider configProvider;
    public final ConfigProvider clockProvider;
    public final ConfigProvider dispatcherProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider displayProvider;
    public final ConfigProvider loggerProvider;
    public final ConfigProvider cacheProvider;
    public final ConfigProvider sensorRegistryProvider;
    public final ConfigProvider motionParamsProvider;
    public final ConfigProvider clockSourceProvider;
    public final ConfigProvider filterProvider;
    public final ConfigProvider tickerProvider;
    public final ConfigProvider storageProvider;
    public final ConfigProvider extraProvider;
    public final ConfigProvider reporterProvider;

    /**
     * Each argument goes into the field of the same name. The narrower parameter types must stay
     * assignable to ConfigProvider, and get() casts back to exactly these types in mode 0.
     */
    public ComponentProvider(ConfigProvider configProvider, ConfigProvider clockProvider, ConfigProvider dispatcherProvider, SchedulerProvider settingsProvider, ConfigFactory displayProvider, ConfigProvider loggerProvider, ConfigProvider cacheProvider, ConfigProvider sensorRegistryProvider, MotionParamsProvider motionParamsProvider, ExecutorBoundProvider clockSourceProvider, LooperProvider filterProvider, SingleSourceProvider tickerProvider, ConfigProvider storageProvider, ComponentFactory extraProvider, ConfigProvider reporterProvider) {
        this.mode = 0;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.displayProvider = displayProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.sensorRegistryProvider = sensorRegistryProvider;
        this.motionParamsProvider = motionParamsProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.filterProvider = filterProvider;
        this.tickerProvider = tickerProvider;
        this.storageProvider = storageProvider;
        this.extraProvider = extraProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again and builds a fresh product; nothing is cached here.
        switch (this.mode) {
            case 0: {
                RegistryOwner registryOwner = (RegistryOwner) this.configProvider.get();
                DataSource dataSource = (DataSource) this.clockProvider.get();
                StateHolder stateHolder = (StateHolder) this.dispatcherProvider.get();
                ClockSource clockSource = ((SchedulerProvider) this.settingsProvider).get();
                Application application = ((ConfigFactory) this.displayProvider).get();
                TimeSpan timeSpan = (TimeSpan) this.loggerProvider.get();
                ProviderValidator.check(this.cacheProvider);
                HeaderMessage headerMessage = (HeaderMessage) this.sensorRegistryProvider.get();
                // The settings come through the sessionProvider field of the MotionParamsProvider
                // with two nested get() calls. They are passed to Heading.validate before use.
                SettingsMessage settings = ((SessionProvider) ((MotionParamsProvider) this.motionParamsProvider).sessionProvider).get().get();
                Heading.validate(settings);
                ClockSource executorClock = ((ExecutorBoundProvider) this.clockSourceProvider).get();
                Heading.validate(((ThreadLocalHolder) ((LooperProvider) this.filterProvider).holderSource.value()).current);
                ClockSource singleSourceClock = ((SingleSourceProvider) this.tickerProvider).get();
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.storageProvider.get();
                ComponentFactory componentFactory = (ComponentFactory) this.extraProvider;
                ClearcutController clearcutController = (ClearcutController) componentFactory.clearcutControllerProvider.get();
                MetricsSource metricsSource = (MetricsSource) componentFactory.metricsSourceProvider.get();
                TimeSpan telemetryTimeSpan = (TimeSpan) componentFactory.timeSpanProvider.get();
                // A new MapTelemetry is built on every call from three providers held by the
                // ComponentFactory, not from fields of this class.
                MapTelemetry mapTelemetry = new MapTelemetry(clearcutController, metricsSource, telemetryTimeSpan);
                MapRenderer mapRenderer = (MapRenderer) this.reporterProvider.get();
                return new ProviderSwitcher(registryOwner, dataSource, stateHolder, clockSource, application, timeSpan, headerMessage, settings, executorClock, singleSourceClock, lazyHandleProvider, mapTelemetry);
            }
            // Only mode 1 reaches here.
            default: {
                ClockSource clockSource = ((ExecutorBoundProvider) this.configProvider).get();
                EventDispatcher eventDispatcher = (EventDispatcher) this.clockProvider.get();
                ClientParametersBlockingReference clientParameters = ((SessionProvider) this.dispatcherProvider).get();
                TimeSpan timeSpan = (TimeSpan) this.settingsProvider.get();
                ((StateProvider) this.displayProvider).get();
                ProviderValidator.check(this.loggerProvider);
                IncidentPromptController promptController = (IncidentPromptController) this.cacheProvider.get();
                // In mode 1 this field holds a ChildMessage value rather than a provider. Its
                // targetSdk and maxSdk are read directly on each call.
                ChildMessage childMessage = (ChildMessage) this.sensorRegistryProvider;
                Range range = new Range(childMessage.targetSdk, childMessage.maxSdk);
                PromptSourceFactory promptSourceFactory = (PromptSourceFactory) this.motionParamsProvider;
                PromptSourceWrapper promptSource = new PromptSourceWrapper(promptSourceFactory.source, 1);
                TrafficPromptHelper trafficPromptHelper = (TrafficPromptHelper) this.clockSourceProvider.get();
                RouteListener routeListener = (RouteListener) this.filterProvider.get();
                StateHolder stateHolder = (StateHolder) this.tickerProvider.get();
                // A fresh SessionHolder is made for each scheduler and is never shared between
                // calls.
                SessionHolder sessionHolder = new SessionHolder();
                IncidentCacheHolder incidentCacheHolder = (IncidentCacheHolder) this.storageProvider.get();
                // Here reporterProvider yields the loader and extraProvider yields the store.
                PromptConfigLoader promptConfigLoader = (PromptConfigLoader) this.reporterProvider.get();
                PromptStateStore promptStateStore = (PromptStateStore) this.extraProvider.get();
                return new IncidentPromptScheduler(clockSource, eventDispatcher, clientParameters, timeSpan, promptController, range, promptSource, trafficPromptHelper, routeListener, stateHolder, sessionHolder, incidentCacheHolder, promptConfigLoader, promptStateStore);
            }
        }
    }

    /**
     * This is the mode 1 constructor. Its last two parameters come in the order reporterProvider,
     * extraProvider, the reverse of the first constructor, so arguments must follow this
     * constructor's own list.
     */
    public ComponentProvider(ExecutorBoundProvider configProvider, ConfigProvider clockProvider, SessionProvider dispatcherProvider, ConfigProvider settingsProvider, StateProvider displayProvider, ConfigProvider loggerProvider, ConfigProvider cacheProvider, ChildMessage sensorRegistryProvider, PromptSourceFactory motionParamsProvider, ConfigProvider clockSourceProvider, ConfigProvider filterProvider, ConfigProvider tickerProvider, ConfigProvider storageProvider, ConfigProvider reporterProvider, ConfigProvider extraProvider) {
        this.mode = 1;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.displayProvider = displayProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.sensorRegistryProvider = sensorRegistryProvider;
        this.motionParamsProvider = motionParamsProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.filterProvider = filterProvider;
        this.tickerProvider = tickerProvider;
        this.storageProvider = storageProvider;
        this.reporterProvider = reporterProvider;
        this.extraProvider = extraProvider;
    }
}
