/*
 * Builds a ProviderSwitcher on demand from fifteen stored providers. The constructor always sets
 * the mode to 0, so get() takes the case 0 branch. That branch calls the providers in field order,
 * casts each result to the type the switcher needs, and runs validation checks on some values.
 * Some fields hold narrower provider types, which get() casts back to reach their typed get
 * methods or nested providers. The MapTelemetry is assembled from three providers nested in
 * extraProvider.
 */
package animation;

import android.app.Application;
import app.config7.SettingsMessage;
import app.environment2.ConfigFactory;
import app.location2.HeaderMessage;
import app.mapview.MapRenderer;
import app.mapview.MapTelemetry;
import app.navigation.state.DataSource;
import app.navigation2.ComponentFactory;
import app.runtime.LooperProvider;
import app.runtime.SchedulerProvider;
import app.scheduling.SingleSourceProvider;
import app.clearcut.ClearcutController;
import common.Heading;
import config.suppliers.LazyHandleProvider;
import metrics.MetricsSource;
import motion.MotionParamsProvider;
import registry.RegistryOwner;
import threading.ThreadLocalHolder;
import config.ConfigProvider;
import app.future.ClockSource;
import app.navigation.state.StateHolder;
import app.params.SessionProvider;
import app.scheduling.ExecutorBoundProvider;
import app.time.TimeSpan;
import app.geometry.ProviderValidator;

/**
 * ComponentProvider's mode 0 (the ProviderSwitcher it builds): its providers' classes are not in the build
 * (app.location2.HeaderMessage, motion.MotionParamsProvider, metrics.MetricsSource,
 * app.mapview.MapTelemetry/MapRenderer, threading.ThreadLocalHolder, the out-of-build
 * app/runtime/LooperProvider, and app.navigation2.ComponentFactory read as a holder of three providers it
 * does not declare). The hub (mode 1, IncidentPromptScheduler) keeps the fields; its mode 0 throws
 * AssertionError. Out of the build; the lines go back into ComponentProvider when they compile.
 */
public final class ComponentProviderKinds {
    /**
     * The only constructor sets mode to 0, so get() always takes its case 0 branch; the default
     * branch throws AssertionError carrying the mode.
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
     * Several parameters arrive as narrower provider types but are stored in ConfigProvider
     * fields. get() casts them back to those exact types, so each field must keep holding the type
     * its constructor parameter had, or get() throws ClassCastException.
     */
    public ComponentProviderKinds(ConfigProvider configProvider, ConfigProvider clockProvider, ConfigProvider dispatcherProvider, SchedulerProvider settingsProvider, ConfigFactory displayProvider, ConfigProvider loggerProvider, ConfigProvider cacheProvider, ConfigProvider sensorRegistryProvider, MotionParamsProvider motionParamsProvider, ExecutorBoundProvider clockSourceProvider, LooperProvider filterProvider, SingleSourceProvider tickerProvider, ConfigProvider storageProvider, ComponentFactory extraProvider, ConfigProvider reporterProvider) {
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

    public Object get() {
        switch (this.mode) {
            case 0: {
                // The untyped providers return Object, so each result is cast to the type
                // ProviderSwitcher expects; a wrong type fails here before any later provider is
                // called.
                RegistryOwner registryOwner = (RegistryOwner) this.configProvider.get();
                DataSource dataSource = (DataSource) this.clockProvider.get();
                StateHolder stateHolder = (StateHolder) this.dispatcherProvider.get();
                ClockSource clockSource = ((SchedulerProvider) this.settingsProvider).get();
                Application application = ((ConfigFactory) this.displayProvider).get();
                TimeSpan timeSpan = (TimeSpan) this.loggerProvider.get();
                // cacheProvider is only handed to ProviderValidator.check; no value from it
                // reaches the switcher.
                ProviderValidator.check(this.cacheProvider);
                HeaderMessage headerMessage = (HeaderMessage) this.sensorRegistryProvider.get();
                // The settings sit two levels deep: the motion params provider's session provider
                // gives a holder whose get() gives the SettingsMessage, which Heading.validate
                // checks on the next line before it is passed on.
                SettingsMessage settings = ((SessionProvider) ((MotionParamsProvider) this.motionParamsProvider).sessionProvider).get().get();
                Heading.validate(settings);
                ClockSource executorClock = ((ExecutorBoundProvider) this.clockSourceProvider).get();
                // The LooperProvider's holder source is read only so that its ThreadLocalHolder's
                // current value can be validated; nothing from it is kept.
                Heading.validate(((ThreadLocalHolder) ((LooperProvider) this.filterProvider).holderSource.value()).current);
                ClockSource singleSourceClock = ((SingleSourceProvider) this.tickerProvider).get();
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.storageProvider.get();
                // extraProvider serves as a holder here: its three nested providers give the
                // ClearcutController, MetricsSource and TimeSpan that make up a new MapTelemetry
                // on every call.
                ComponentFactory componentFactory = (ComponentFactory) this.extraProvider;
                ClearcutController clearcutController = (ClearcutController) componentFactory.clearcutControllerProvider.get();
                MetricsSource metricsSource = (MetricsSource) componentFactory.metricsSourceProvider.get();
                TimeSpan telemetryTimeSpan = (TimeSpan) componentFactory.timeSpanProvider.get();
                MapTelemetry mapTelemetry = new MapTelemetry(clearcutController, metricsSource, telemetryTimeSpan);
                MapRenderer mapRenderer = (MapRenderer) this.reporterProvider.get();
                // get() keeps nothing between calls, so every call fetches each value anew and
                // returns a new ProviderSwitcher built from twelve of them.
                return new ProviderSwitcher(registryOwner, dataSource, stateHolder, clockSource, application, timeSpan, headerMessage, settings, executorClock, singleSourceClock, lazyHandleProvider, mapTelemetry);
            }
            default:
                throw new AssertionError(this.mode);
        }
    }
}
