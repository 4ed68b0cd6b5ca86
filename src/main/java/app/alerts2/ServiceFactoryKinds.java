/*
 * Builds a new service object on each get(), chosen by index, from the values of ten provider
 * fields whose roles change from branch to branch. Case 1 builds a TrafficPromptHelper, case 2
 * checks its prompt dependencies, derives two durations from the overlay config and returns a
 * PromptTimings, case 3 builds a StyleConfig, and case 5 builds an object and queues its task on a
 * holder's executor. Every other index builds an AnalyticsReporter. One constructor copies a
 * ServiceFactory's index and providers; the other fixes the index so only the default branch runs.
 */
package app.alerts2;

import android.app.Application;

import app.alert.SensorHub;
import app.alert.SessionManager;
import app.alertsink.AlertSinkHolder;
import app.alertsink.WeakReferenceHolder;
import app.analytics.AnalyticsReporter;
import app.appctx.ConfigFactory;
import app.environment2.EnvironmentHolderProvider;
import cache.style.CacheManager;
import app.cache.CacheStorage;
import cache.style.LocaleProvider;
import app.cachecfg.CacheSettings;
import app.core3.Preconditions;
import app.collections.ArrayUtils;
import app.collections.ListUtils;
import app.collections.SetUtils;
import app.diskconfig.CacheConfig;
import app.eventbus.RegistryOwner;
import app.executors.ExecutorHolder;
import navsupport.FeatureGate;
import app.future.ClockSource;
import app.gmmlocation.LocationSource;
import app.incident.IncidentStore;
import app.incidents.NavigationFlags;
import app.incidents.StateProvider;
import config.ConfigProvider;
import app.inject.ConfigUtils;
import app.inject.HolderProvider;
import config.MigrationProvider;
import app.lazy.ClientConfig;
import app.listeners.AlertListenerSet;
import app.locale.LocaleStateHolder;
import app.login.LoginController;
import app.memory.MemoryConfig;
import app.navigation.events.PromptStateStore;
import app.navigation.events.PromptTimings;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.state.StateHolder;
import app.settings.providers.PlatformSettingsProvider;
import app.profile.ProfileOptions;
import app.config7.SharingSettings;
import app.guidance2.EventDispatcher;
import app.proto3.ImageSize;
import app.proto3.NavigationOptions2;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.KeyedProvider;
import app.scheduling.SingleSourceProvider;
import app.reporting.UserEventReporter;
import app.routing.RouteSource;
import config.suppliers.LazyHandleProvider;
import app.servicecfg.ServiceConfig;
import app.geometry2.ServiceHelper;
import app.settings.GmmSettings;
import app.stats.StatsBuilder;
import app.statsink.StatsSink;
import app.mapview2.StyleConfig;
import app.result.TaskWrapper;
import app.telemetry.TelemetryProvider;
import app.runtime.TilePrepPoolProvider;
import app.time.TimeSpan;
import app.imaging.RateValue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * ServiceFactory's kinds that nothing in the build creates: their products' classes are not in the build.
 * Out of the build.
 */
final class ServiceFactoryKinds implements MigrationProvider {
    /**
     * Selects the branch in get(). 0 to 5 pick a case. Any other value, including the 6 set by the
     * second constructor, falls to default.
     */
    public final int index;

    /**
     * Its type depends on the branch: a ConfigFactory in the default branch and case 5, an
     * EnvironmentHolderProvider in case 3, an ExecutorBoundProvider in case 2 and a
     * SingleSourceProvider in case 1.
     */
    public final ConfigProvider appProvider;

    public final ConfigProvider clockProvider;

    public final ConfigProvider dataProvider;

    public final ConfigProvider eventProvider;

    public final ConfigProvider resourceProvider;

    public final ConfigProvider extraProvider;

    /**
     * Gives a StatsSink in the default branch, an ExecutorHolder in case 5, a GmmSettings in case
     * 2 and a RouteSource in case 1, so the cast applied depends on index.
     */
    public final ConfigProvider storeProvider;

    public final ConfigProvider networkProvider;

    /**
     * Cast to SingleSourceProvider in case 5, read as a HolderProvider's stored value in case 3,
     * and wrapped lazily in the default branch.
     */
    public final ConfigProvider executorProvider;

    /**
     * The default branch casts this to ExecutorBoundProvider; case 5 reads CacheSettings from it
     * and case 1 reads the SensorHub.
     */
    public final ConfigProvider locationProvider;

    /**
     * Copies the factory's index and all ten providers unchanged. Each branch's casts then require
     * those providers to have the types that branch expects, or get() throws ClassCastException.
     */
    ServiceFactoryKinds(ServiceFactory factory) {
        this.index = factory.index;
        this.appProvider = factory.appProvider;
        this.clockProvider = factory.clockProvider;
        this.dataProvider = factory.dataProvider;
        this.eventProvider = factory.eventProvider;
        this.resourceProvider = factory.resourceProvider;
        this.extraProvider = factory.extraProvider;
        this.storeProvider = factory.storeProvider;
        this.networkProvider = factory.networkProvider;
        this.executorProvider = factory.executorProvider;
        this.locationProvider = factory.locationProvider;
    }

    /**
     * Only 1, 2, 3 and 5 have their own case. Any other index, 0 and 4 included, reaches default
     * and builds the AnalyticsReporter.
     */
    @Override
    public final Object get() {
        // Every call builds a new instance. Nothing here caches the result.
        switch (this.index) {

        // Builds an AnalyticsReporter. It is the only branch that casts locationProvider to
        // ExecutorBoundProvider, matching the second constructor's parameter type.
        default: {
            // The cast needs appProvider to be a ConfigFactory, which the second constructor's
            // parameter type guarantees.
            Application application = ((ConfigFactory) this.appProvider).get();
            TimeSpan timeSpan = (TimeSpan) this.clockProvider.get();
            // These providers are wrapped with ConfigUtils.lazy and handed on as ClientConfig,
            // instead of being read with get() here.
            ClientConfig data = ConfigUtils.lazy(this.dataProvider);
            ClientConfig config = ConfigUtils.lazy(this.eventProvider);
            Object provider = (CacheConfig) this.resourceProvider.get();

            TaskWrapper wrapper = (TaskWrapper) this.extraProvider.get();

            StatsSink statsSink = (StatsSink) this.storeProvider.get();
            ClientConfig config2 = ConfigUtils.lazy(this.networkProvider);
            ClientConfig config3 = ConfigUtils.lazy((ExecutorBoundProvider) this.locationProvider);
            ClientConfig config4 = ConfigUtils.lazy(this.executorProvider);

            // The reporter takes seven arguments, with config4 (from executorProvider) last.
            return new AnalyticsReporter(application, timeSpan, data, config, wrapper, statsSink, config4);
        }
        case 5: {
            Application application = ((ConfigFactory) this.appProvider).get();
            TimeSpan timeSpan = (TimeSpan) this.clockProvider.get();
            ClientConfig data = ConfigUtils.lazy(this.dataProvider);
            CacheStorage cacheStorage = (CacheStorage) this.eventProvider.get();
            LocaleStateHolder localeState = (LocaleStateHolder) this.resourceProvider.get();
            LocaleProvider localeProvider = (LocaleProvider) this.extraProvider.get();
            ExecutorHolder holder = (ExecutorHolder) this.storeProvider.get();
            com.google.android.libraries.navigation.internal.pk.n_2 points = (com.google.android.libraries.navigation.internal.pk.n_2) this.networkProvider.get();
            // The ClockSource comes straight from the SingleSourceProvider's get(), with no cast
            // on the result.
            ClockSource clockSource = ((SingleSourceProvider) this.executorProvider).get();
            CacheSettings cacheSettings = (CacheSettings) this.locationProvider.get();

            // The disk cache takes its arguments in its own order, which differs from the order
            // they were read above.
            com.google.android.libraries.geo.mapcore.internal.store.diskcache.k_2 diskCache = new com.google.android.libraries.geo.mapcore.internal.store.diskcache.k_2(application,
                    cacheStorage, points, timeSpan, holder, data, clockSource, localeState, localeProvider, cacheSettings);
            // The task is built around the object just constructed, so both refer to the same
            // instance.
            com.google.android.libraries.geo.mapcore.internal.store.diskcache.i task = new com.google.android.libraries.geo.mapcore.internal.store.diskcache.i(diskCache);
            // The cache's task is handed to the holder's executor before returning, so callers may
            // receive the cache before that task has run.
            holder.executor.execute(task);
            // The caller gets the constructed object, not the task.
            return diskCache;
        }
        case 3: {
            // The environment components are read from the provider's environment field, not
            // through get().
            com.google.android.libraries.navigation.environment.b_2 envComponents =
                    ((EnvironmentHolderProvider) this.appProvider).environment.components;

            // A new ServiceHelper is made on each call from those components, so successive
            // StyleConfigs do not share one.
            ServiceHelper navUiService = new ServiceHelper(6, envComponents);

            TelemetryProvider telemetryProvider = (TelemetryProvider) this.clockProvider.get();

            ClientConfig data = ConfigUtils.lazy(this.dataProvider);

            // eventProvider must be a KeyedProvider, whose get() gives the ClockSource directly.
            ClockSource clockSource = ((KeyedProvider) this.eventProvider).get();

            ClientConfig data2 = ConfigUtils.lazy(this.resourceProvider);

            StatsBuilder statsBuilder = (StatsBuilder) this.extraProvider.get();
            ClientConfig data3 = ConfigUtils.lazy(this.storeProvider);
            FeatureGate featureGate2 = (FeatureGate) this.networkProvider.get();

            // Read as a stored value, not through get(), so this provider must be a
            // HolderProvider.
            ServiceConfig serviceConfig = (ServiceConfig) ((HolderProvider) this.executorProvider).value;

            ClientConfig data4 = ConfigUtils.lazy(this.locationProvider);

            // Arguments follow the constructor's order: the helper, telemetry, then the lazy
            // configs alternating with the clock source, gate and service config.
            StyleConfig styleConfig = new StyleConfig(navUiService, telemetryProvider, data, clockSource, data2, data3, featureGate2, serviceConfig, data4);

            return styleConfig;
        }
        case 2: {
            ((ExecutorBoundProvider) this.appProvider).get();

            // Case 2 reads its providers in field order, from clockProvider through
            // locationProvider.
            StateHolder stateHolder = (StateHolder) this.clockProvider.get();
            LocationSource locationSrc = (LocationSource) this.dataProvider.get();

            EventDispatcher eventDispatcher = (EventDispatcher) this.eventProvider.get();

            ((StateProvider) this.resourceProvider).get();

            LazyHandleProvider ugcPelvatorParams = (LazyHandleProvider) this.extraProvider.get();

            GmmSettings gmmSettings = (GmmSettings) this.storeProvider.get();
            TimeSpan timeSpan2 = (TimeSpan) this.networkProvider.get();
            UserEventReporter eventReporter = (UserEventReporter) this.executorProvider.get();
            LoginController loginController = (LoginController) this.locationProvider.get();

            // PromptTimings.DEFAULT_REOPEN_DELAY is the same value the reopen delay falls back to
            // below when flag 8 is clear.
            Duration delayDuration = PromptTimings.DEFAULT_REOPEN_DELAY;
            // The lower bound in both max calls, so a configured negative number of seconds
            // becomes zero.
            Integer zero = 0;

            // Each dependency is checked under its parameter name, so a null provider result fails
            // here with that name.
            Preconditions.checkNotNullParameter("aggregatedNavigationStateMonitor", stateHolder);
            Preconditions.checkNotNullParameter("gmmLocationController", locationSrc);
            Preconditions.checkNotNullParameter("navigationPromptDispatcher", eventDispatcher);
            Preconditions.checkNotNullParameter("ugcPelvatorParameters", ugcPelvatorParams);
            Preconditions.checkNotNullParameter("settings", gmmSettings);
            Preconditions.checkNotNullParameter("clock", timeSpan2);
            Preconditions.checkNotNullParameter("userEvent3Reporter", eventReporter);
            Preconditions.checkNotNullParameter("loginController", loginController);

            // The no-argument constructor is used; the durations derived below are checked but not
            // passed to it.
            PromptTimings promptTimings = new PromptTimings();

            // An absent overlay falls back to the default instance before its flags are read.
            ImageSize image = ((NavigationOptions2) ugcPelvatorParams.get()).overlay;

            // ugcPelvatorParams must already have passed its null check above, because its get()
            // supplies this overlay.
            if (image == null) {
                image = ImageSize.DEFAULT_INSTANCE;
            }

            // After the fallback above, image holds either the overlay or
            // ImageSize.DEFAULT_INSTANCE.
            Preconditions.checkNotNullExpressionValue("getPelvatorReopenClosurePromptConfig(...)", image);
            Duration pelvatorDuration;
            // Negative configured seconds are clamped to zero.
            if ((image.flags & 8) != 0) {
                // With bit 8 set and delaySeconds of -3, max(0, -3) gives 0 seconds; with 20 it
                // gives 20 seconds.
                pelvatorDuration = Duration.ofSeconds(((Number) ListUtils.max((List) ArrayUtils.listOf(new Integer[]{zero,
                        Integer.valueOf(image.delaySeconds)}))).intValue());
            } else {
                pelvatorDuration = PromptTimings.DEFAULT_REOPEN_DELAY;
            }

            // Both branches above assign a Duration, so this check is on the value chosen.
            Preconditions.checkNotNull(pelvatorDuration);

            Duration windowDuration;

            // Bit 0x20 selects the configured seconds for the window, clamped at zero. For
            // example, -5 gives 0 seconds and 45 gives 45 seconds. Without the bit the default
            // window applies.
            if ((image.flags & 0x20) != 0) {
                windowDuration = Duration.ofSeconds(((Number) ListUtils.max((List) ArrayUtils.listOf(new Integer[]{zero,
                        Integer.valueOf(image.roundness)}))).intValue());
            } else {
                windowDuration = PromptTimings.DEFAULT_PROMPT_WINDOW;
            }

            Preconditions.checkNotNull(windowDuration);

            new LinkedHashMap<>();
            new LinkedHashMap<>();
            SetUtils.setOf(new RateValue[]{RateValue.DRIVE, RateValue.TWO_WHEELER});
            new ArrayList<>();

            // The object returned is the one made before the overlay was read.
            return promptTimings;
        }
        case 1: {
            // Case 1 casts appProvider to SingleSourceProvider, unlike the default branch and case
            // 5, which use it as a ConfigFactory.
            ClockSource clockSource = ((SingleSourceProvider) this.appProvider).get();

            StateHolder stateHolder = (StateHolder) this.clockProvider.get();

            TimeSpan timeSpan = (TimeSpan) this.dataProvider.get();

            LazyHandleProvider firstParams = (LazyHandleProvider) this.eventProvider.get();

            LazyHandleProvider secondParams = (LazyHandleProvider) this.resourceProvider.get();

            GmmSettings gmmSettings = (GmmSettings) this.extraProvider.get();

            RouteSource routeSource = (RouteSource) this.storeProvider.get();

            SessionManager sessionManager = (SessionManager) this.networkProvider.get();

            // executorProvider must be a StateProvider here, whose get() gives the
            // NavigationFlags.
            NavigationFlags navFlags = ((StateProvider) this.executorProvider).get();

            SensorHub sensorHub = (SensorHub) this.locationProvider.get();

            Object helperDefaults = TrafficPromptHelper.DEFAULTS;

            // The ten values are passed in the order they were read, one from each provider field.
            return new TrafficPromptHelper(clockSource, stateHolder, timeSpan, firstParams, secondParams, gmmSettings,
                    routeSource, sessionManager, navFlags, sensorHub);
        }
        }

    }


    /**
     * Fixes index at 6, so get() always takes the default branch. Note that the last two
     * parameters are stored in the reverse field order.
     */
    public ServiceFactoryKinds(ConfigFactory appProvider, ConfigProvider clockProvider, ConfigProvider dataProvider, ConfigProvider eventProvider, ConfigProvider resourceProvider, ConfigProvider extraProvider, ConfigProvider storeProvider, ConfigProvider networkProvider, ExecutorBoundProvider locationProvider, SingleSourceProvider executorProvider) {
        // Neither branch switch case matches 6, so every get() builds an AnalyticsReporter.
        this.index = 6;
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.resourceProvider = resourceProvider;
        this.extraProvider = extraProvider;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        // The ExecutorBoundProvider goes into locationProvider, the field the default branch casts
        // to that type, and the SingleSourceProvider into executorProvider, which the default
        // branch only wraps lazily.
        this.locationProvider = locationProvider;
        this.executorProvider = executorProvider;
    }
}
