/*
 * Builds one of six objects, picked by kind: 0 a ClientParametersManager, 1 a RouteController, 2
 * NetworkStats, 3 AlertService, 4 PlatformInitializerState through createState, and any other
 * value (the second constructor sets 5) RuntimeInfo. The fourteen provider slots mean different
 * dependencies for each kind, and each branch casts them to the concrete provider types it
 * expects, so the wiring must match the kind. Each get call asks the slots again and creates a new
 * object; some slots are passed on as providers, not resolved.
 */
package app.params;

import android.app.Application;
import android.os.Trace;

import ai.ClientConfig;

import alert.AlertDispatcher;
import alert.AlertService;
import app.alert.SensorHub;

import app.runtime.BackgroundExecutorProvider;

import app.navigation2.PreferenceAwareProvider;

import app.map.ManeuverStep;
import app.map.RouteRequest;

import app.future.ClockSource;

import checks.Heading;

import config.ConfigProvider;
import config.MigrationProvider;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.Log2;

import app.startup.ServiceBinder;

import dq.RegistryOwner;

import app.time.TimeSpan;

import app.environment2.ApplicationProvider;
import environment.ConfigFactory;
import collect.Defaults;
import environment.NavEntityBase;

import events.EventFactory;
import events.EventSink;

import executors.ClockSourceProvider;
import executors.DefaultClockProvider;
import executors.ExecutorProvider;

import flags.FlagSource;
import flags.FlagSourceProvider;

import app.version.ReleaseInfo;

import gq.ContextModule;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

import jp.Wrapper;

import js.LocalSettings;

import kt.ClearcutController;
import app.stats.StatsSink;

import app.locale.LocaleStateHolder;

import media.PlaybackHelper;

import app.module.ModuleFactory;

import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;

import navigation.flags.RouteTracker;

import nr.Reporter;

import app.navigation.decor.DispatchRunnable;

import ro.ConnectivityHelper;
import ro.NetworkState;

import runtime.RuntimeInfo;

import runtimeconfig.RuntimeConfig;
import runtimeconfig.RuntimeConfigProvider;

import scope.ScopeHolder;

import app.provider2.ServiceFactory;

import speech.metrics.CompositeSpeechLogger;
import speech.CompositeSpeechLoggerProvider;

import config.RequestPolicy;

import mode.ModeComponentProvider;
import mode.RequestAuthHelper;

import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;

import telemetry.StatsStore;

import app.trace.TraceSection;
import app.trace.Tracer;

import uq.RouteController;

import us.ChannelProvider;

import app.core3.Holder;
import app.core3.IntValue;

import view.ViewState;
import view.ViewStateProvider;

import app.voice.VoiceGuidanceState;

import app.network.RestrictionsProvider;

import app.preload.PlatformInitializerState;

import app.config7.RequestParams;
import app.config7.RouteLeg;
import app.config7.RouteOptions;
import app.config7.SessionConfig;

import app.network2.NetworkMetricsRegistry;
import app.network2.NetworkStats;

import app.settings.GmmSettings;

public final class ServiceComponentProvider implements MigrationProvider {

    /**
     * Set once by a constructor and only read by the switch in get.
     */
    public final int kind;
    /**
     * What a slot holds depends on kind: twelfth, for instance, gives the parameter cache for kind
     * 0, a RouteTracker for 1, a restrictions Optional for 2 and a LocaleStateHolder for 4.
     */
    public final ConfigProvider first;
    public final ConfigProvider second;
    public final ConfigProvider third;
    public final ConfigProvider fourth;
    public final ConfigProvider fifth;
    public final ConfigProvider sixth;
    public final ConfigProvider seventh;
    public final ConfigProvider eighth;
    public final ConfigProvider ninth;
    public final ConfigProvider tenth;
    public final ConfigProvider eleventh;
    public final ConfigProvider twelfth;
    public final ConfigProvider thirteenth;
    public final ConfigProvider fourteenth;

    /**
     * Used for kinds 0 to 4; the second constructor fixes kind 5.
     */
    public ServiceComponentProvider(
            ConfigProvider first,
            ConfigProvider second,
            ConfigProvider third,
            ConfigProvider fourth,
            ConfigProvider fifth,
            ConfigProvider sixth,
            ConfigProvider seventh,
            ConfigProvider eighth,
            ConfigProvider ninth,
            ConfigProvider tenth,
            ConfigProvider eleventh,
            ConfigProvider twelfth,
            ConfigProvider thirteenth,
            ConfigProvider fourteenth,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ((ApplicationProvider) first).get();
                ClockSource executor = ((DefaultClockProvider) second).get();
                Executor dispatcher = ((ExecutorProvider) third).get();
                TimeSpan preferences = (TimeSpan) fourth.get();
                GmmSettings gmmSettings = (GmmSettings) fifth.get();
                Holder holder = ((Defaults) sixth).get();
                ClientConfig requestFactory = inject.LazyProviders.lazy(seventh);
                TelemetryProviderFactory telemetryFactory = (TelemetryProviderFactory) eighth;
                // The eighth slot must be a TelemetryProviderFactory; its PlaybackHelper is where
                // the manager posts its events and publishes the session.
                PlaybackHelper telemetrySource = (PlaybackHelper) telemetryFactory.get();
                Object systemService = ((ApplicationProvider) ((ContextModule) ninth).applicationProvider).get()
                        .getApplicationContext().getSystemService("hq.a");
                // Falls back to a new hq.a_2 when the application context has no system service
                // under that name.
                hq.a_2 sessionWrapper = (hq.a_2) (systemService == null ? new hq.a_2() : systemService);
                FlagSource flagSource = ((FlagSourceProvider) tenth).get();
                ClientConfig handlerFactory = inject.LazyProviders.lazy(eleventh);
                ClientParametersCache cache = (ClientParametersCache) twelfth.get();
                ClientParametersBlockingReference session = (ClientParametersBlockingReference) thirteenth.get();
                ci.Wrapper valueHolder = (ci.Wrapper) fourteenth;
                // The manager constructor throws ClassCastException when this holder has a value,
                // so kind 0 only succeeds with an empty one.
                Holder defaultParams = (Holder) valueHolder.value;
                TraceSection section = Tracer.begin("create ClientParametersManager");
                ClientParametersManager manager;
                try {
                    // The sixth slot's holder must be an IntValue; its value becomes the manager's
                    // fallbackConfig.
                    IntValue value = (IntValue) holder;
                    manager = new ClientParametersManager(
                            requestFactory,
                            cache,
                            telemetrySource,
                            session,
                            executor,
                            gmmSettings,
                            value,
                            preferences,
                            flagSource,
                            handlerFactory,
                            defaultParams
                    );
                    // Queued on the third slot's executor with the manager, so the kind 22 task
                    // may still be pending, or running, when get returns the manager.
                    dispatcher.execute(new DispatchRunnable(22, manager));
                } catch (Throwable th) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable inner) {
                            // An error from ending the section is kept as suppressed so the
                            // construction error is the one rethrown.
                            th.addSuppressed(inner);
                        }
                    }
                    throw th;
                }
                if (section != null) {
                    Trace.endSection();
                }
                return manager;
            }

            case 1: {
                GmmSettings gmmSettings = (GmmSettings) this.first.get();
                ViewState viewState = ((ViewStateProvider) this.second).get();
                Application application = ((ApplicationProvider) this.third).get();
                ReleaseInfo releaseInfo = (ReleaseInfo) this.fourth.get();
                RouteOptions routeOptions = (RouteOptions) this.fifth.get();
                NetworkState networkState = (NetworkState) this.sixth.get();
                String name = ((NavEntityBase) this.seventh).get();
                Reporter reporter = (Reporter) this.ninth.get();
                ((ConfigFactory) this.tenth).get();
                // The eleventh slot's wrapped holder must be empty; a present value ends in
                // ClassCastException, so kind 1 builds only without it.
                Holder holder = (Holder) ((ci.Wrapper) ((Wrapper) this.eleventh).provider).value;
                if (holder.isPresent()) {
                    holder.getValue().getClass();
                    throw new ClassCastException();
                }

                RouteTracker routeTracker = (RouteTracker) this.twelfth.get();
                ClientConfig clientConfig = inject.LazyProviders.lazy(this.fourteenth);
                // These two slots are handed to RouteController as providers, not resolved here.
                ConfigProvider clientParametersCache = this.eighth;
                ConfigProvider sessionProvider = this.thirteenth;
                RouteController controller = new RouteController(
                        gmmSettings,
                        viewState,
                        application,
                        releaseInfo,
                        routeOptions,
                        networkState,
                        name,
                        clientParametersCache,
                        reporter,
                        routeTracker,
                        sessionProvider,
                        clientConfig
                );
                return controller;
            }

            case 2: {
                ClientConfig clientFactory = inject.LazyProviders.lazy(this.first);
                ClientConfig handlerFactory = inject.LazyProviders.lazy(this.second);
                StatsSink statsSink = (StatsSink) this.third.get();
                TimeSpan timeSpan = (TimeSpan) this.fourth.get();
                GmmSettings gmmSettings = (GmmSettings) this.fifth.get();
                // The Optional is read straight from the wrapper's value, not through get.
                Optional sessionWrapper = (Optional) ((ci.Wrapper) this.sixth).value;
                ServiceBinder serviceBinder = (ServiceBinder) this.seventh.get();
                ClockSource executor = ((BackgroundExecutorProvider) this.eighth).get();
                ConnectivityHelper connectivityHelper = (ConnectivityHelper) this.ninth.get();
                Log2 log2 = DefaultState.log;
                Object[] requestTypes = {RequestParams.class, RouteRequest.class, SessionConfig.class, RouteLeg.class, ManeuverStep.class};
                // The count 5 given here and to DefaultState.create matches the five class entries
                // in the array.
                CollectionUtils.checkElements(5, requestTypes);
                ActivityDefaults defaults = DefaultState.create(5, requestTypes);
                Heading.requireNonNull(defaults);

                RequestPolicy requestPolicy = (RequestPolicy) this.tenth.get();
                RuntimeConfig runtimeConfig = ((RuntimeConfigProvider) this.eleventh).get();
                Optional restrictions = ((RestrictionsProvider) this.twelfth).get();
                Object metricsRegistry = this.fourteenth.get();
                Object defaultState = NetworkStats.DEFAULT_STATE;
                // The thirteenth slot goes in unresolved, while the fourteenth has been resolved
                // and is cast to NetworkMetricsRegistry.
                NetworkStats networkStats = new NetworkStats(
                        clientFactory,
                        handlerFactory,
                        statsSink,
                        timeSpan,
                        sessionWrapper,
                        serviceBinder,
                        executor,
                        connectivityHelper,
                        defaults,
                        runtimeConfig,
                        restrictions,
                        this.thirteenth,
                        (NetworkMetricsRegistry) metricsRegistry);
                return networkStats;
            }

            case 3: {
                ClientConfig clientFactory = inject.LazyProviders.lazy(this.first);
                ClientConfig handlerFactory = inject.LazyProviders.lazy(this.second);
                SensorHub sensorHub = (SensorHub) this.third.get();
                RegistryOwner registryOwner = (RegistryOwner) this.fourth.get();
                ScopeHolder scopeHolder = (ScopeHolder) this.fifth.get();
                ClientConfig scopeFactory = inject.LazyProviders.lazy(this.sixth);
                GmmSettings gmmSettings = (GmmSettings) this.seventh.get();
                DataSource dataSource = (DataSource) this.eighth.get();
                StatsStore telemetrySink = (StatsStore) this.ninth.get();
                ClockSource executor = ((ClockSourceProvider) this.tenth).get();
                LazyHandleProvider flagSource = (LazyHandleProvider) this.eleventh.get();
                CompositeSpeechLogger sessionsProvider = ((CompositeSpeechLoggerProvider) this.twelfth).get();
                // The thirteenth slot must be a SessionProvider, so the service gets the session
                // held by the parameter manager.
                ClientParametersBlockingReference sessionProvider = ((SessionProvider) this.thirteenth).get();
                LazyHandleProvider settingsProvider = (LazyHandleProvider) this.fourteenth.get();
                AlertService alertService = new AlertService(
                        clientFactory,
                        handlerFactory,
                        sensorHub,
                        registryOwner,
                        scopeHolder,
                        scopeFactory,
                        gmmSettings,
                        dataSource,
                        telemetrySink,
                        executor,
                        sessionsProvider,
                        sessionProvider
                );
                return alertService;
            }

            // Kind 4 is built by createState, which reads all fourteen slots in order.
            case 4:
                return this.createState();

            // Reached for kind 5, which the second constructor sets, and for any kind outside 0 to
            // 4.
            default: {
                RegistryOwner registryOwner = (RegistryOwner) this.first.get();
                DataSource dataSource = (DataSource) this.second.get();
                StateHolder stateHolder = (StateHolder) this.third.get();
                ClockSource executor = ((ClockSourceProvider) this.fourth).get();
                TimeSpan timeSpan = (TimeSpan) this.fifth.get();
                EventSink navigationListener = (EventSink) this.sixth.get();
                ChannelProvider guidanceListener = (ChannelProvider) this.seventh.get();
                GmmSettings gmmSettings = (GmmSettings) this.eighth.get();
                EventFactory reporter = (EventFactory) this.ninth.get();

                CollectionUtils2 services = CollectionUtils2.copyOf(
                        (Set) ((ci.Wrapper) ((ServiceFactory) this.fourteenth).source).value);
                Heading.requireNonNull(services);

                AlertDispatcher alertDispatcher = (AlertDispatcher) this.tenth.get();
                // Both Optionals come straight from wrapper values, not through get.
                Optional alertHandler = (Optional) ((ci.Wrapper) this.eleventh).value;
                VoiceGuidanceState voiceGuidanceState = (VoiceGuidanceState) this.twelfth.get();
                Optional voiceListener = (Optional) ((ci.Wrapper) this.thirteenth).value;
                RuntimeInfo runtimeInfo = new RuntimeInfo(
                        registryOwner,
                        dataSource,
                        stateHolder,
                        executor,
                        timeSpan,
                        navigationListener,
                        guidanceListener,
                        gmmSettings,
                        reporter,
                        services,
                        alertDispatcher,
                        alertHandler,
                        voiceListener
                );
                return runtimeInfo;
            }
        }
    }
    /**
     * Builds the kind 4 state; the second and fifth slots go in as lazy ClientConfig wrappers, the
     * others resolved now.
     */
    public PlatformInitializerState createState() {
        Application application = ((ApplicationProvider) first).get();
        ClientConfig platformFactory = inject.LazyProviders.lazy(second);
        PreferenceAwareProvider provider = (PreferenceAwareProvider) third.get();
        ReleaseInfo releaseInfo = (ReleaseInfo) fourth.get();

        ClientConfig handlerFactory = inject.LazyProviders.lazy(fifth);

        TimeSpan timeSpan = (TimeSpan) sixth.get();
        StatsSink telemetrySink = (StatsSink) seventh.get();
        ClearcutController clearcutController = (ClearcutController) eighth.get();
        ClockSource executor = ((BackgroundExecutorProvider) ninth).get();
        Holder navigationListener = (Holder) tenth.get();
        ((ConfigFactory) eleventh).get();
        LocaleStateHolder localeTracker = (LocaleStateHolder) twelfth.get();
        RequestAuthHelper requestAuth = ((ModeComponentProvider) thirteenth).get();
        LocalSettings localSettings = (LocalSettings) fourteenth.get();
        return new PlatformInitializerState(
                application,
                platformFactory,
                provider,
                releaseInfo,
                handlerFactory,
                timeSpan,
                telemetrySink,
                clearcutController,
                executor,
                navigationListener,
                localeTracker,
                requestAuth,
                localSettings
        );
    }

    /**
     * Fixes kind 5 so get takes the default branch. The parameter order differs from the field
     * order: the ServiceFactory for the fourteenth slot comes tenth, before the tenth to
     * thirteenth slots; the fourth must be a ClockSourceProvider and the seventh a ModuleFactory.
     */
    public ServiceComponentProvider(
            ConfigProvider first,
            ConfigProvider second,
            ConfigProvider third,
            ClockSourceProvider fourth,
            ConfigProvider fifth,
            ConfigProvider sixth,
            ModuleFactory seventh,
            ConfigProvider eighth,
            ConfigProvider ninth,
            ServiceFactory fourteenth,
            ConfigProvider tenth,
            ConfigProvider eleventh,
            ConfigProvider twelfth,
            ConfigProvider thirteenth
    ) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.fourteenth = fourteenth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }
}
