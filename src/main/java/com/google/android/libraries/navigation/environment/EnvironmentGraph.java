package com.google.android.libraries.navigation.environment;

import app.environment2.ConfigFactory;

import java.util.Objects;

/**
 * The navigation environment's component graph, built once per process by
 * setup.EnvironmentBuilder from the application module. Its providers and the getters of
 * {@link NavEnvironmentComponent} are added here as the classes they hand out compile.
 * The navigation service wires itself from it ({@code uv.b_2.a_3}, which the start sets): its
 * controller adapter {@link #N1()} reaches the navigator the start made.
 */
public final class EnvironmentGraph {
    /** The application module: hands out the Application the environment was created with. */
    public final ConfigFactory configFactory;
    /**
     * The graph itself, as the component's providers reach it (app.environment2's
     * EnvironmentHolderProvider and SerializerProvider read {@code environment.a}).
     */
    public final EnvironmentGraph a = this;
    /** Whether the navigation service is up (kt.d_2): one per environment, made on first use. */
    public final ai.a_2 r = ci.b_2.c(kt.d_2::new);
    /**
     * What the navigation service does when the app's task is removed
     * (com.google.android.libraries.geo.navcore.service.base.ab_2): one per environment.
     */
    public final ai.a_2 y7 = ci.b_2.c(com.google.android.libraries.geo.navcore.service.base.ab_2::new);

    /**
     * The Application the environment was created with, as the service's wiring takes it
     * (permission checks, the service's foreground controller, SwitchingProvider kind 3).
     */
    public final config.ConfigProvider switchingSourceProvider;
    /** The notification channel ids' fallback mapping (ModuleProviders kind 12's second input): one per environment. */
    public final config.ConfigProvider secondaryModuleProvider;
    /** The notification channels, made over {@link #secondaryModuleProvider}'s mapping (ModuleProviders kind 12's first input). */
    public final config.ConfigProvider primaryModuleProvider;
    /** The app's persistent notification (guidance2.ModuleProvider kind 4's second input): one per environment. */
    public final ci.c_2 moduleKeyProvider;
    /** Posts and cancels the app's notifications (guidance2.ModuleProvider kind 4's third input): one per environment. */
    public final ci.g_2 moduleValueProvider;
    /** The app's locale state (the service's location service and navigation facade read it): one per environment. */
    public final config.ConfigProvider facadeInputProvider;

    /**
     * The app's event bus (eventbus.ListenerBus), as the route components' event registry and as
     * the bus of the service's session.
     */
    public final config.ConfigProvider routeSourceProvider;
    /** The same bus, as the service's dispatcher and foreground callback read it (events.EventBus). */
    public final config.ConfigProvider multiplexSourceProvider;
    /** The counters controller (app.clearcut.ClearcutController): the foreground service controller's. */
    public final config.ConfigProvider serviceStateProvider;
    /** The same counters controller, as the location service's StatsSink. */
    public final config.ConfigProvider factoryInputProvider;
    /** The app's clock as a TimeSpan (the service's foreground controller, the route components' time). */
    public final config.ConfigProvider routeOutputProvider;
    /** The client parameters: the session of the app's client-parameters manager. */
    public final app.params.SessionProvider routeSettingsProvider;
    /**
     * The app's main-looper clock as the navigation components take their executor: through the
     * providers that first install the crash relay (no crash listeners registered), as the route
     * components' clock ({@link #sharedArgument}) and executor ({@link #routeArgument}), and as the
     * location service's clock, selected from the executors by the main thread's key
     * ({@link #factoryArgument}).
     */
    public final app.scheduling.ExecutorBoundProvider sharedArgument;
    public final app.scheduling.SingleSourceProvider routeArgument;
    public final app.scheduling.KeyedProvider factoryArgument;
    /** The navigation settings in force (app.settings.SettingsHolder.current, replaced as a whole when they change). */
    public final config.ConfigProvider routeInputProvider = () -> app.settings.SettingsHolder.current;
    /** The guidance audio mode (app.alert.SensorHub) the route components' prompt controllers read. */
    public final config.ConfigProvider routeStateProvider;
    /** The impression tracker holder (app.core.TrackerHolder) of the route components. */
    public final config.ConfigProvider sharedStateProvider;

    /*
     * Inputs of the service's wiring whose products the tree does not give (their readers only pass
     * them on: ServiceFactory kind 4's navigator providers, wiring.NavigationModule,
     * extras.ServiceSessionProvider): get() throws.
     */
    public final config.ConfigProvider serviceInputProvider = notGiven("serviceInput");
    public final config.ConfigProvider serviceOptionsProvider = notGiven("serviceOptions");
    public final config.ConfigProvider navigationInputProvider = this::navigator;
    public final config.ConfigProvider extraDataSourceProvider = notGiven("extraDataSource");
    public final config.ConfigProvider extraDataInputProvider = notGiven("extraDataInput");
    public final config.ConfigProvider extraDataOptionsProvider = notGiven("extraDataOptions");
    /** The route-around-traffic prompt's settings (app.settings.SettingsStore, the app's "settings" preferences). */
    public final config.ConfigProvider alternateRouteProvider = this::settings;
    /**
     * The route prompts' event dispatcher (dispatch.Dispatcher) and voice prompt factory (speech.PromptFactory,
     * the guidance audio's): the tree gives neither (nothing implements them, under any name); none (null). The
     * route prompts only hand them on: nothing asks a prompt for its voice prompt (the base that would is not in
     * the tree), and the navigator's offers carry no spoken text (TrafficReportPrompts.buildSpokenPrompt asks the
     * factory only for a prompt with payloads).
     */
    public final config.ConfigProvider promptDispatcherProvider = () -> null;
    public final config.ConfigProvider promptFactoryProvider = () -> null;
    /**
     * The navigation service's starter (service.base.ad_2: starts and stops the service, retrying a
     * start on the background executor): one per environment. The start hands in one clock; it is the
     * executor the starter schedules on.
     */
    public final ai.a_2 g6;
    /**
     * The service's watched-state notifier (s00.e_2), one per environment: which state and listener it
     * takes, the tree does not give; here a state of its own that nothing changes yet, whose listener
     * asks for nothing.
     */
    public final ci.g_2 j7 = ci.b_2.c(() -> new s00.e_2(new a60.h_2(), () -> { }, Runnable::run))::a;
    /**
     * The navigation settings handle (config.suppliers.LazyHandleProvider over the client parameters'
     * navigation options): the location service's (cronet.CronetProviderFactory kind 6) and the
     * controller adapter's, one per environment, made when first asked.
     */
    public final config.ConfigProvider factoryOptionsProvider;
    /**
     * The route prompts' loader: the app's app.navigation.decor.LifecycleAwareLoader (the start's directions icon
     * manager, the one the turn header's rows load with); only a prompt with pictures asks it.
     */
    public final config.ConfigProvider routeExtrasProvider = this::iconLoader;
    /** The incident prompts' helper (app.navigation.events.TrafficPromptHelper), as the start makes it. */
    public final config.ConfigProvider routeVariantProvider = this::incidentPrompts;
    /**
     * The route prompts' route cache (app.logging.RepositoryFactory, the factory of the logging repositories a
     * prompt's text spans read: TaskOptions.repositoryFactory): a forwarding provider (app.module.ModuleFactory
     * kind 18, the tree's delegate factory) over a product the tree does not give (null).
     */
    public final app.module.ModuleFactory routeAdapter = new app.module.ModuleFactory();
    /** The router stub module the route component's factory asks once (product not given). */
    public final app.stub.RouterStubModule componentArgument = new app.stub.RouterStubModule();
    /** The route prompts' impression tracker holder (the same holder the start hands in as the tracker). */
    public final config.ConfigProvider routeOptionsProvider;

    public EnvironmentGraph(ConfigFactory configFactory) {
        this(configFactory, null);
    }

    /**
     * @param bindings the instances the app's start made (setup.EnvironmentBuilder's fields); those
     *     it did not hand in are made here where the graph can make them, else their provider
     *     fails with IllegalStateException when asked
     */
    /** The instances the start handed in (null: none). */
    private final setup.EnvironmentBuilder bindings;

    public EnvironmentGraph(ConfigFactory configFactory, setup.EnvironmentBuilder bindings) {
        this.configFactory = Objects.requireNonNull(configFactory);
        this.bindings = bindings;
        this.factoryOptionsProvider = ci.b_2.c(() -> new config.suppliers.LazyHandleProvider(
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) services.ServiceManager::new),
                (config.suppliers.ClientParameters) bound(bindings == null ? null : bindings.clientParameters, "the client parameters"),
                config.suppliers.ConfigFieldExtractor.defaultsExtractor))::a;
        this.switchingSourceProvider = configFactory;
        app.notify.NotificationChannelsManager boundChannels = bindings == null ? null : bindings.notificationChannels;
        ai.a_2 fallback = boundChannels != null ? ci.b_2.c(() -> boundChannels.channelSource) : ci.b_2.c(app.notifications.NotificationIdFallback::new);
        this.secondaryModuleProvider = fallback::a;
        ai.a_2 channels = boundChannels != null ? ci.b_2.c(() -> boundChannels) : ci.b_2.c(() -> new app.notify.NotificationChannelsManager(configFactory.get(), (app.notifications.NotificationIdFallback) fallback.a()));
        this.primaryModuleProvider = channels::a;
        app.notify.PersistentNotificationProvider boundPersistent = bindings == null ? null : bindings.persistentNotification;
        ai.a_2 persistent = boundPersistent != null ? ci.b_2.c(() -> boundPersistent) : ci.b_2.c(() -> new app.notify.PersistentNotificationProvider(configFactory.get()));
        this.moduleKeyProvider = persistent::a;
        app.notify.NotificationPublisher boundPublisher = bindings == null ? null : bindings.notificationPublisher;
        ai.a_2 publisher = boundPublisher != null ? ci.b_2.c(() -> boundPublisher) : ci.b_2.c(() -> new app.notify.NotificationPublisher(configFactory.get(), (app.notify.PersistentNotificationProvider) persistent.a()));
        this.moduleValueProvider = publisher::a;
        app.locale.LocaleStateHolder boundLocale = bindings == null ? null : bindings.localeState;
        ai.a_2 locale = boundLocale != null ? ci.b_2.c(() -> boundLocale) : ci.b_2.c(() -> new app.locale.LocaleStateHolder(configFactory.get()));
        this.facadeInputProvider = locale::a;
        Object bus = bindings == null ? null : bindings.bus;
        this.routeSourceProvider = () -> bound(bus, "the event bus");
        this.multiplexSourceProvider = routeSourceProvider;
        Object clearcut = bindings == null ? null : bindings.clearcut;
        this.serviceStateProvider = () -> bound(clearcut, "the counters controller");
        this.factoryInputProvider = serviceStateProvider;
        Object clock = bindings == null ? null : bindings.clock;
        this.routeOutputProvider = () -> bound(clock, "the clock");
        Object manager = bindings == null ? null : bindings.clientParametersManager;
        this.routeSettingsProvider = new app.params.SessionProvider(() -> bound(manager, "the client-parameters manager"));
        app.util7.Provider mainClock = () -> bound(clock, "the clock");
        config.ConfigProvider crashRelay = () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet);
        app.environment2.EnvironmentRef mainExecutor = new app.environment2.EnvironmentRef(mainClock);
        this.sharedArgument = new app.scheduling.ExecutorBoundProvider(mainExecutor, new ci.Wrapper(app.core3.Holder.absent()), null, crashRelay);
        this.routeArgument = new app.scheduling.SingleSourceProvider(mainExecutor, new ci.Wrapper(app.core3.Holder.absent()), null, crashRelay);
        this.factoryArgument = new app.scheduling.KeyedProvider(
                new app.environment2.EnvironmentRef(java.util.Collections.singletonMap(threading.ThreadExecutors.MAIN_THREAD, mainClock)),
                new ci.Wrapper(app.core3.Holder.absent()), () -> threading.ThreadExecutors.MAIN_THREAD, crashRelay);
        Object audioGuidance = bindings == null ? null : bindings.audioGuidance;
        this.routeStateProvider = () -> bound(audioGuidance, "the guidance audio mode");
        this.sharedStateProvider = () -> bound(bindings == null ? null : bindings.tracker, "the impression tracker holder");
        this.g6 = ci.b_2.c(new com.google.android.libraries.geo.navcore.service.base.aa_2(configFactory,
                (aq.b_2) () -> (app.future.ClockSource) bound(clock, "the clock"), 1));
        this.routeOptionsProvider = () -> bound(bindings == null ? null : bindings.tracker, "the impression tracker holder");
        app.module.ModuleFactory.setDelegate(routeAdapter, () -> null); // the route cache: not given, none (no file calls a member on it)
    }

    /**
     * The navigation controller adapter the service forwards availability changes to, made anew on
     * each call: the navigation settings of the client parameters, the app's clock as its executor and
     * the guidance context's, the legacy controller over the start's navigator and mode controller, the navigation state
     * the navigator publishes to and the start's counters; the routes client is the type alone.
     */
    public com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter N1() {
        app.future.ClockSource clock = (app.future.ClockSource) bound(bindings == null ? null : bindings.clock, "the clock");
        app.guidance2.Mode navigator = (app.guidance2.Mode) bound(bindings.navigator, "the navigator");
        return new com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter(
                (config.suppliers.LazyHandleProvider) factoryOptionsProvider.get(), clock::execute,
                new services.ServiceContext(configFactory.get(), clock),
                new com.google.android.libraries.geo.navcore.service.base.LegacyNavigationController(navigator,
                        (com.google.android.libraries.geo.navcore.service.base.NavigationModeController) bound(bindings.modeController, "the mode controller")),
                new dispatch.RoutesClient(),
                (app.navigation.state.StateHolder) bound(bindings.navigationState, "the navigation state"),
                new app.guidance3.TracedRequestRunner((app.clearcut.ClearcutController) serviceStateProvider.get(), clock),
                new services.ServiceRegistryHolder(new app.navigation.state.DataSource(), clock));
    }

    /** The navigation notification's presenter the start handed in; null if none. */
    public notifications.NotificationPresenter notificationPresenter() {
        return bindings == null ? null : bindings.notificationPresenter;
    }

    private Object settings() {
        return new app.settings.SettingsStore(configFactory.get().getSharedPreferences("settings", android.content.Context.MODE_PRIVATE));
    }

    private Object iconLoader() {
        return bound(bindings == null ? null : bindings.iconLoader, "the icon loader");
    }

    private Object incidentPrompts() {
        return ((config.ConfigProvider) bound(bindings == null ? null : bindings.incidentPrompts, "the incident prompts' helper")).get();
    }

    private Object navigator() {
        return bound(bindings == null ? null : bindings.navigator, "the navigator");
    }

    private static config.ConfigProvider notGiven(String slot) {
        return () -> {
            throw new AssertionError(slot);
        };
    }

    /** An instance the start hands in; asking for one it did not hand in is an error of the start. */
    private static Object bound(Object instance, String what) {
        if (instance == null) {
            throw new IllegalStateException(what + " was not handed to the environment (setup.EnvironmentBuilder)");
        }
        return instance;
    }
}
