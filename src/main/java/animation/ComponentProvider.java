/*
 * Builds an IncidentPromptScheduler on each get() call from fifteen providers handed to the
 * constructor, which always sets mode 1. The fields are final and fixed at construction, so
 * repeated get() calls reuse the same providers but each builds a new scheduler with its own new
 * SessionHolder. Most fields are unwrapped by calling get() in a fixed order. Two are read as
 * plain data objects instead, one is passed to a validator rather than read, and one is fetched
 * and discarded.
 */
package animation;

import app.future.ClockSource;
import app.guidance2.EventDispatcher;
import app.incident.IncidentCacheHolder;
import app.incidents.StateProvider;
import app.layer.RouteListener;
import app.navigation.events.IncidentPromptController;
import app.navigation.events.IncidentPromptScheduler;
import app.navigation.events.PromptConfigLoader;
import app.navigation.events.PromptSourceFactory;
import app.navigation.events.PromptStateStore;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.state.StateHolder;
import app.params.SessionProvider;
import app.scheduling.ExecutorBoundProvider;
import app.session.SessionHolder;
import app.time.TimeSpan;
import bounds.ChildMessage;
import bounds.Range;
import config.suppliers.ClientParametersBlockingReference;
import config.ConfigProvider;
import config.MigrationProvider;
import app.geometry.ProviderValidator;
import app.prompts.PromptSource;

/**
 * Serves two unrelated products, chosen by which constructor ran. Mode 0 builds ProviderSwitcher and mode
 * 1 builds IncidentPromptScheduler. The field names only fit the mode 0 roles; in mode 1 the same
 * fields hold other providers. Mode 0's constructor and branch wait in ComponentProviderKinds (out).
 */
public final class ComponentProvider implements MigrationProvider {
    /**
     * Selects the branch in get(); the constructor shown only ever stores 1, and 0 ends in an
     * AssertionError.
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

    @Override
    public Object get() {
        switch (this.mode) {
            // Mode 0 (ProviderSwitcher) waits in ComponentProviderKinds: its providers' classes are not in the build.
            case 0:
                throw new AssertionError(this.mode);
            default: {
                // The casts here and at 60 hold because the mode-1 constructor takes these two
                // fields as ExecutorBoundProvider and SessionProvider.
                ClockSource clockSource = ((ExecutorBoundProvider) this.configProvider).get();
                EventDispatcher eventDispatcher = (EventDispatcher) this.clockProvider.get();
                ClientParametersBlockingReference clientParameters = ((SessionProvider) this.dispatcherProvider).get();
                TimeSpan timeSpan = (TimeSpan) this.settingsProvider.get();
                ((StateProvider) this.displayProvider).get();
                // This provider's value is never fetched or handed to the scheduler; it is only
                // passed to ProviderValidator.check.
                ProviderValidator.check(this.loggerProvider);
                IncidentPromptController promptController = (IncidentPromptController) this.cacheProvider.get();
                // This field and motionParamsProvider are not invoked; their fields are read
                // directly, so they must be the ChildMessage and PromptSourceFactory the
                // constructor was given.
                ChildMessage childMessage = (ChildMessage) this.sensorRegistryProvider;
                Range range = new Range(childMessage.targetSdk, childMessage.maxSdk);
                PromptSourceFactory promptSourceFactory = (PromptSourceFactory) this.motionParamsProvider;
                PromptSource promptSource = new PromptSource(promptSourceFactory.source, 1);
                TrafficPromptHelper trafficPromptHelper = (TrafficPromptHelper) this.clockSourceProvider.get();
                RouteListener routeListener = (RouteListener) this.filterProvider.get();
                StateHolder stateHolder = (StateHolder) this.tickerProvider.get();
                // Not taken from a provider, so every scheduler built here gets a separate
                // SessionHolder.
                SessionHolder sessionHolder = new SessionHolder();
                IncidentCacheHolder incidentCacheHolder = (IncidentCacheHolder) this.storageProvider.get();
                // reporterProvider is read before extraProvider; their values go to the scheduler
                // as promptConfigLoader and promptStateStore, in that order.
                PromptConfigLoader promptConfigLoader = (PromptConfigLoader) this.reporterProvider.get();
                PromptStateStore promptStateStore = (PromptStateStore) this.extraProvider.get();
                return new IncidentPromptScheduler(clockSource, eventDispatcher, clientParameters, timeSpan, promptController, range, promptSource, trafficPromptHelper, routeListener, stateHolder, sessionHolder, incidentCacheHolder, promptConfigLoader, promptStateStore);
            }
        }
    }

    /**
     * Arguments are stored without checks, so a bad or null provider only shows up when get()
     * reaches it.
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
