package beyondHal2000.hanyan;

import android.app.Application;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.WindowManager;

import animation.DetailsMessage;
import app.core3.Holder;
import app.location2.LocationModeWatcher;
import app.location2.LocationProviderChecker;
import app.location3.WifiLocationProvider;
import app.network.NetworkState;
import eventbus.ListenerBus;
import location.updates.UpdateFrequency;
import platform.LocationManagerHolder;

/** The app's Application: the process-wide start that Android creates from the manifest. */
public class MainApplication extends Application {
    /** The app's one event bus: every component's bus handle is this object. */
    public final ListenerBus bus = new ListenerBus();
    public LocationModeWatcher locationModeWatcher;
    public WifiLocationProvider wifiLocationProvider;
    /** The inertial sensor hub. */
    public DetailsMessage sensorHub;
    /** The barometer: pressure readings on the bus. */
    public app.gps.PressureSensorListener pressureListener;
    /** The GPS, network and passive location providers: fixes on the bus. */
    public app.gps.LocationController locationController;
    /** Location readiness: ready once a fresh fix (at most a minute old) is on the bus. */
    public location.LocationProvider locationReadiness;
    /** The GNSS satellite status: used/visible satellites and signal strengths on the bus. */
    public app.gps.GpsStatusMonitor gnssStatus;
    public app.gps.SatelliteStatusReceiver satelliteStatus;
    /** Builds the alert sounds (the res/raw tones) as playable alerts. */
    public app.alert.AudioPlayerFactory alertSounds;
    /** The guidance audio mode (all prompts, alerts only, or muted) alerts and prompts ask for. */
    public app.alert.SensorHub audioGuidance;
    /** Bluetooth SCO routing: the SCO link is open while a Bluetooth headset microphone is connected. */
    public app.audio2.ScoAudioReceiver scoAudio;
    /** The notification channels, the foreground-service notification and its publisher. */
    public app.notify.NotificationChannelsManager notificationChannels;
    public app.notify.PersistentNotificationProvider persistentNotification;
    public app.notify.NotificationPublisher notificationPublisher;
    /** The usage request's builder: its handlers send through ServiceClientImpl to the server-address setting. */
    public app.navrequest.RequestBuilder usageRequests;
    /** The route fetch layer: route sessions ask the directions server (the server-address setting's) for routes through waypoints. */
    public app.mapping.support.RouteSessionFactory routeSessions;
    /** Makes a directions fetcher (one per fetch). */
    public app.di2.AppComponentProvider directionsFetchers;
    /** Asks for a route from the camera's fix with a new directions fetcher (navigation.directions.RouteController). */
    public navigation.directions.RouteController directionsRoutes;
    /** The request stack's authentication: the server token each request is sent with (mode.RequestAuthHelper, made by its ModeComponentProvider over the NETWORK and logging client parameters, the settings and the counters controller). */
    public mode.RequestAuthHelper requestAuth;
    /** The client parameters: readers wait until the first set is stored. */
    public config.suppliers.ClientParametersBlockingReference clientParameters;
    /** The header's distance formatter (the route callouts' too). */
    public app.format.DistanceFormatter headerDistances;
    /** Whether voice guidance is on: guided navigation, all modes when the NAVIGATION parameters allow it, or forced. */
    public app.voice.VoiceGuidanceState voiceGuidance;
    /** The client-parameters manager: applies each fetched set to clientParameters and saves it (SavedClientParameters.data) on its own thread. */
    public app.params.ClientParametersManager clientParametersManager;
    /** The update the start's client-parameter handle providers listen to: the parameters service's notifier, told at each
     *  set published (config.suppliers.LazyHandleProvider drops its handle then). */
    public services.ServiceManager parameterUpdates;
    /** The NETWORK client-parameter group's settings, read through the manager's session. */
    public app.settings.providers.NetworkSettingsProvider networkSettings;
    /** Ready once the client parameters the manager publishes are a fetched (level 4) or cached (level 2) set. */
    public app.readiness.ClientParametersReadiness clientParametersReadiness;
    /** Ready while the device is online; pending callers complete on the connectivity broadcast. */
    public app.readiness.ConnectivityReadiness connectivityReadiness;
    /** The counters controller: every metric's recorder; flushes the counters to the Clearcut counters client (a stand-in) when client parameters are published. */
    public app.clearcut.ClearcutController clearcut;
    /** The navigation terms: the stored acceptance (reads and writes timed into the counters) and the state the terms dialog updates. */
    public app.terms.TermsFetcher termsFetcher;
    public app.terms.TermsPreferences termsPreferences;
    public app.maps3.TermsStateManager termsState;
    /** The Clearcut event log (a stand-in): client-parameters update events among others. */
    public stats.ClearcutEventLogger clearcutEvents;
    /** The app's locale observable (LOCALE_CHANGED). */
    public app.locale.LocaleStateHolder localeState;
    /** The metadata client-parameters requests are sent with (signed out: no token). */
    public app.routing.MetadataStore requestMetadata;
    /** The client-parameters refresher: fetches the parameters from the server-address setting's server, retries, and hands each set to clientParametersManager. */
    public app.fenvorio.RouteRefresher parametersRefresher;
    /** Starts the refresher once the manager holds its first set; refresh() asks for a set now. */
    public app.fenvorio.ParamsRefreshTask parametersRefresh;
    /** The incident-report rate limit (app.incident2.RateLimitMonitor), built on first use: it reads the client parameters. */
    public config.ClientConfig incidentRateLimit;
    /** The incident report button's gate (the report rate limit over incidentRateLimit) and its retry timer (the navigation parameters' timeout policy). */
    public config.ClientConfig incidentReportLimiter;
    public config.ClientConfig incidentReportTimer;
    /** The network voice-audio cache (tts-cache): synthesized prompt files kept within the text-to-speech parameters' limits. */
    public config.ClientConfig ttsCache;
    /** The on-device voice (app.tts.TtsEngine), made on first use: the platform text-to-speech engine synthesizes each prompt's audio into its own files, served again from disk. */
    public config.ClientConfig voiceEngine;
    /** The map's zoom tables (ZoomTableManager) from the paint parameters' style group, built on first use: it reads the client parameters. */
    public config.ClientConfig zoomTables;
    /** The map's tile selectors (DefaultTileSelectorProvider over the zoom tables): the tiles of a type that cover a camera's view. */
    public app.tiles.select.TileSelectorProvider tileSelectors;
    /**
     * The map's style manager over its data source (the start's client parameters): its settings component is what the tile
     * request manager reads (paint parameters, traffic and incident settings).
     */
    public app.map3.MapManager mapStyles;
    /** The base map's tile request manager (cache.style.TileRequestManager), built on first use: it reads the client parameters. */
    public config.ClientConfig tileRequests;
    /** The tile request managers by tile type (the base map's, tileRequests, among them), each made on first use as the base map's. */
    public final java.util.Map<app.messages5.TileType, Object> tileRequestsByType = new java.util.concurrent.ConcurrentHashMap<>();
    public java.util.function.Function<app.messages5.TileType, Object> tileRequestsMaker;
    /** How many decoded base-map tiles the memory cache holds (the tree gives no count). */
    public static final int MAX_MEMORY_TILES = 256;
    /** The navigation environment's component graph, configured once from this application. */
    public com.google.android.libraries.navigation.environment.EnvironmentGraph navEnvironment;
    /** The entry storage (gmm_storage.db) with its in-memory cache; loads run on its own thread. */
    public app.storage.cache.CachedLoader storage;
    /** The memory manager: the system's trim requests trim every cache registered with it. */
    public app.memory2.CacheManager cacheManager;
    /** The app-wide picture services (maneuver icons): the resources and the SVG picture loader with its cache. */
    public app.core4.ServiceHolder pictures;
    /** The navigation lifecycle state (navigation mode, guidance, route progress) that the speedometer and provider switching follow. */
    public app.navigation.state.StateHolder navigationState;
    /** The speedometer session: judges each fix's speed (app.dispatch2.TaskDispatcher kind 20, on the bus) for its sinks. */
    public app.speedometer.NavigationSession speedometerSession;
    /** The speedometer's view state: while its view is attached it shows the session's speeds (its view model binds the speedometer layout). */
    public app.speedometer.SpeedometerState speedometer;
    /** Provider switching: GPS or the drive provider feeds location, by navigation mode and travel mode (made on first use: it reads the blue-dot client parameters). */
    public config.ClientConfig providerSwitcher;
    /** The travel-mode source the provider switcher follows. */
    public app.navigation.state.DataSource travelModes;
    /** The location pipeline: each platform fix on the bus, filtered and snapped to the followed route, back on the bus as a location event. */
    public com.google.android.apps.gmm.location.navigation.LocationPipeline locationPipeline;
    /** The turn header's instruction controller: the status text and trip positions of each navigation-state update. */
    public app.guidance4.GuidanceInstructionController guidanceInstructions;
    /** The turn header's view model: its step rows follow each navigation state (over the instruction controller). */
    public app.header.HeaderViewModelImpl headerViewModel;
    /** The voice guidance's speech metrics: each speech message's prepare/play outcome and latency, in the counters controller. */
    public speech.metrics.SpeechMetricsLogger speechMetrics;
    /** The speech engine over the on-device voice (app.alert.DefaultSpeechEngine), made on first use: the prompts' audio. */
    public config.ClientConfig speechEngine;
    /** The guidance alerts (app.alert.AlertManager): each step's instruction spoken before its maneuver, the reroute and arrival tones. */
    public app.alert.AlertManager guidanceAlerts;
    /** The mid-trip alert scheduler (traffic and incident prompts; app.alerts2.ServiceFactory kind 0 builds it) and the slot it shows its alert in. */
    public app.alertsink.AlertSlot alertSlot;
    public app.alerts2.AlertManager alertManager;
    /**
     * The incident cache: the incident messages (app.proto13.MapConfigMessage) by id, as incidents reach the driver (the
     * alert manager's). The incident prompts read the guided route's own incidents; their scheduler is made when a route is first guided.
     */
    public app.incident.IncidentCacheHolder incidentCache;
    public volatile app.navigation.events.IncidentPromptScheduler incidentPrompts;

    /** The event track (the bus events while recording) and its dumps, driven by the EVENT_TRACK_* broadcasts. */
    public app.tracking.EventTrackSource eventTrack;
    public app.eventtrack.DumpScheduler eventTrackDumps;

    /** The network-event monitor: tracks the internet-capable networks; each event session it opens is logged, with the network type, to the MAPS_API event log (a stand-in). */
    public net.lanberio.NetworkTracker networkEvents;

    /** The location simulator: a set location or a simulated drive along a route, one at a time, its fixes on the bus as GPS fixes. */
    public app.navigation7.LocationTracker locationSimulator;
    /** Starts a simulated drive along a route when the simulated_drive_speedup setting is not "0". */
    public app.guidance2.SimulatedDriveController simulatedDrive;
    /** Arrival handling: route and progress updates to the arrival engine while the ARRIVAL parameters are on. */
    public arrival.ArrivalManager arrivalManager;
    /** The offline road-graph engine's controller (a gmm-jni stand-in), made by its factory for the user directory; its initialization runs on its own thread. */
    public com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl roadGraph;

    /** The app's current location: the latest fix on the bus, handed out as the navigation fix. */
    public app.location2.GmmLocationController currentLocation;

    /** The app's visibility (foreground while one of its activities is started), told to its listeners. */
    public app.navigation.state.StateRegistry appState;
    /** The location fixes on the bus as an observable of the latest fix. */
    public app.location2.LocationSource locationFixes;
    /** The key of the route being driven (the navigator's guided route, published by the navigation state's listener). */
    public rm.NavigationStateSource routeState;
    /** Traffic along the route (dn.TrafficManager), made on first use (the map screen, MainActivity, uses it): while the traffic flags are on and the app is in the
     *  foreground, each fix asks the traffic-report server (the server-address setting) for its cell's report; on a route
     *  the report is stored (traffic_reports in the app's files) and served again for that route. */
    public config.ClientConfig trafficManager;
    /** The incident reports' sender (app.layer.NavigationReporter): a report of an incident type the user-generated-content
     *  parameters offer goes through the request stack as the user-incident-report request to the server-address setting. */
    public app.layer.NavigationReporter incidentReports;
    /** The incident report card's reporters (app.pelvator.incident.IncidentReporterFactory): each over the start's clock, the
     *  reports' sender, the report rate limit, the incident types and the mid-trip prompt flags. */
    public app.pelvator.incident.IncidentReporterFactory incidentReporters;
    /** The incident vote prompt's parts (app.pelvator.incident.IncidentVotePresenter, made by the incident prompt's
     *  environment): its prompt distances, its card's image source, clock, flags and helper, and the prompt states. */
    public java.util.function.Supplier<app.incident.PelvatorPromptThresholds> incidentVoteThresholds;
    public app.pelvator.incident.ChildMessage incidentVoteCard;
    public app.navigation.events.PromptStateStore incidentPromptStates;

    /** The navigator: guidance sessions over the route guider, a tick on each pipeline fix, each tick's state published to navigationState. */
    public app.guidance2.Mode navigator;
    /** The navigation mode controller: one session (guided or free) at a time over the navigator, its start and end on the bus. */
    public com.google.android.libraries.geo.navcore.service.base.NavigationModeController modeController;
    /** The navigation session manager: one guidance session per guided start of the mode controller. */
    public app.runtime2.NavSessionManager sessionManager;
    /** The navigation API facade (ServiceHolder kind 12): setDestinations, setDestinationsWithSimulation, clearDestinations. */
    public app.plugin.ServiceHolder navigationApi;

    /** Impression logging: the tracker holder; its tracker logs the impressions of the app's logged elements to the client. */
    public app.core.TrackerHolder impressions;
    /** The directions icon manager: keeps its registered icons across activity re-creation. */
    public app.navigation.decor.LifecycleAwareLoader iconManager;

    @Override
    public void onCreate() {
        super.onCreate();
        camera.AppContext.context = getApplicationContext();
        // Native start-up: loads "gmm-jni" for the guidance engine and for the other engines, registering their exception classes.
        app.startup.InitTask.LOAD_GMM_JNI.run();
        app.startup.InitTask.LOAD_UTIL_NATIVE.run();
        // The location jobs, run on the main looper: provider-state polling, Wi-Fi fixes, sensors.
        MainClock clock = new MainClock();
        // The directions icon manager: saves its registered icons with an activity's state and registers them again
        // when an activity is created from it; the incident markers' icons are asked of it (no file in the tree makes its
        // icon cache, so it has no dispatcher and loads none).
        iconManager = new app.navigation.decor.LifecycleAwareLoader(this, clock, null);
        // The main-thread executor as the tree's bound provider gives it (the alert sounds and the alert manager).
        app.scheduling.ExecutorBoundProvider mainExecutor = new app.scheduling.ExecutorBoundProvider(new app.environment2.EnvironmentRef((app.util7.Provider) () -> clock),
                new ci.Wrapper(app.core3.Holder.absent()), null,
                () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet));
        // The same executor as the tree's single-source provider gives it (the session component and the prompt states).
        app.scheduling.SingleSourceProvider mainSource = new app.scheduling.SingleSourceProvider(new app.environment2.EnvironmentRef((app.util7.Provider) () -> clock),
                new ci.Wrapper(app.core3.Holder.absent()), null,
                () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet));
        alertSounds = new app.alert.PlayerFactoryProvider(mainExecutor).get();
        audioGuidance = (app.alert.SensorHub) new app.notify.ModuleProviders(
                () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), mainExecutor, 16).get();
        scoAudio = new app.audio2.ScoAudioReceiver(this);
        scoAudio.setCallback(new app.audio2.AudioRouteCallback(scoAudio));
        scoAudio.audioManager.registerAudioDeviceCallback(scoAudio.getCallback(), null);
        locationModeWatcher = new LocationModeWatcher(this, clock, new LocationProviderChecker(this, new NetworkState(this)), bus);
        locationModeWatcher.running = true;
        clock.execute(locationModeWatcher);
        wifiLocationProvider = new WifiLocationProvider(Holder.of(LocationManagerHolder.of(this)), clock, bus, Looper.getMainLooper(), clock);
        wifiLocationProvider.start();
        sensorHub = new DetailsMessage((SensorManager) getSystemService(SENSOR_SERVICE), (WindowManager) getSystemService(WINDOW_SERVICE),
                bus, clock, clock::instant, clock, new DetailsMessage.Options(true));
        sensorHub.start(UpdateFrequency.UPDATE_FREQUENCY_SLOW);
        pressureListener = new app.gps.PressureSensorListener(bus, (SensorManager) getSystemService(SENSOR_SERVICE), clock);
        if (pressureListener.pressureSensor != null) {
            pressureListener.sensorManager.registerListener(pressureListener, pressureListener.pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        locationController = new app.gps.LocationController(bus, new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), LocationManagerHolder.of(this), clock, clock, clock);
        locationController.executor.execute(locationController::start);
        locationReadiness = new location.LocationProvider(clock, bus);
        currentLocation = new app.location2.GmmLocationController(bus);
        currentLocation.register();
        satelliteStatus = new app.gps.SatelliteStatusReceiver(bus, null);
        gnssStatus = new app.gps.GpsStatusMonitor(new app.delegate2.ObjectDelegate(satelliteStatus), LocationManagerHolder.of(this), clock);
        clock.execute(gnssStatus::start);
        app.environment2.ApplicationProvider application = () -> this;
        notificationChannels = (app.notify.NotificationChannelsManager) new app.settings.providers.SettingsProviderFactory(application, 22).get();
        notificationChannels.ensureChannels();
        persistentNotification = (app.notify.PersistentNotificationProvider) new app.settings.providers.SettingsProviderFactory(application, 21).get();
        notificationPublisher = (app.notify.NotificationPublisher) new app.notify.ModuleProviders(application, () -> persistentNotification, 0).get();
        usageRequests = (app.navrequest.RequestBuilder) new app.module.ModuleFactory(() -> new app.transport.ServiceClientImpl(() -> requestAuth), 24).create();
        clientParameters = new config.suppliers.ClientParametersBlockingReference(this, usageRequests.client, clock, false, java.util.Collections.emptySet());
        app.future.ScheduledExecutorClock paramsExecutor = new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        config.suppliers.ServiceHolder parametersService = (config.suppliers.ServiceHolder) config.suppliers.Constants.pool.create();
        parameterUpdates = new services.ServiceManager();
        parameterUpdates.pending.value = parametersService.service.owner;
        clientParametersManager = new app.params.ClientParametersManager(null,
                new app.params.ClientParametersCache(this, clock, new app.core3.IntValue(null), paramsExecutor, new app.core3.IntValue(clock)),
                (media.PlaybackHelper) new app.params.TelemetryProviderFactory(() -> bus, () -> parametersService).get(), clientParameters, paramsExecutor,
                new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), new app.core3.IntValue(null), clock, null, null, app.core3.Holder.absent());
        voiceGuidance = (app.voice.VoiceGuidanceState) new app.runtime2.ServiceFactory(new app.params.SessionProvider(() -> clientParametersManager),
                () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), 13).create();
        networkSettings = new app.settings.providers.NetworkSettingsProvider(new app.params.SessionProvider(() -> clientParametersManager));
        clientParametersReadiness = new app.readiness.ClientParametersReadiness(new config.suppliers.ListenerRegistry(parametersService, clock, parameters -> parameters), clock);
        connectivityReadiness = new app.readiness.ConnectivityReadiness(this, new connectivity.ConnectivitySettings(this));
        clearcut = new app.clearcut.ClearcutController(this, (sources.ParametersProvider) () -> clientParameters,
                new wiring.InstanceProvider(app.core3.Holder.absent()), paramsExecutor,
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.network.NetworkState(this)),
                app.config6.NamedValue.ALPHA, new counters.CountersClient());
        new config.suppliers.ListenerRegistry(parametersService, clock, parameters -> parameters).register(clearcut, clock);
        // The location jobs' counters (late fixes, late pressure readings, repeated satellite signal sets) go to the
        // counters controller, the tree's one StatsSink, as the location pipeline's do.
        locationController.listener = clearcut;
        pressureListener.listener = clearcut;
        gnssStatus.listenerRegistry = clearcut;
        // The request authentication: no other config package hands in a token provider, so the token maps are empty.
        requestAuth = new mode.ModeComponentProvider(networkSettings,
                new app.settings.providers.RoutingSettingsProvider(new app.params.SessionProvider(() -> clientParametersManager)),
                () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), () -> clearcut,
                () -> new enablement.ModeState(java.util.Collections.emptySet()),
                new app.inject.MapHolder(java.util.Collections.emptyMap()), new app.inject.MapSource(java.util.Collections.emptyMap())).get();
        termsFetcher = new app.terms.TermsFetcher(() -> clearcut, clock);
        termsPreferences = new app.terms.TermsPreferences(new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)),
                new reporting.ServiceLocator(() -> clock, () -> clock, () -> termsFetcher));
        termsState = new app.maps3.TermsStateManager(termsPreferences);
        clearcutEvents = new stats.ClearcutEventLogger("nav_android_sdk");
        speechMetrics = new speech.metrics.SpeechMetricsLogger(clock,
                (speech.metrics.ClearcutEventBuilder) new speech.metrics.ClearcutControllerProvider(() -> clearcut).get());
        localeState = (app.locale.LocaleStateHolder) new app.settings.providers.SettingsProviderFactory(application, 23).get();
        requestMetadata = new app.routing.MetadataStore();
        config.ClientConfig statsSink = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> clearcut);
        app.fenvorio.ParamsModule paramsModule = new app.fenvorio.ParamsModule(this,
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.environment2.ProviderFactory(usageRequests.client::get, 17).create()),
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.clientinfo.ClientInfoFactory(this)),
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) java.util.Collections::emptySet),
                statsSink, clientParameters, paramsExecutor, statsSink);
        parametersRefresher = new app.fenvorio.RouteRefresher(paramsModule, app.core3.Holder.absent(), app.core3.Holder.absent(),
                new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), this, paramsExecutor, paramsExecutor, clock,
                statsSink,
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.startup.ServiceBinder(clock, paramsExecutor, null, null, 0L)),
                clientParameters,
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> localeState),
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> requestMetadata),
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.async.DeferredFuture(() -> null)),
                app.core3.Holder.absent(),
                new app.dispatch7.RequestHandler(java.util.Optional.of((app.time.TimeSource) clock::instant),
                        inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.fenvorio.ParamsUpdater(
                                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> clearcutEvents))),
                        statsSink),
                new app.fenvorio.RetryBackoff(new app.core3.IntValue(null)));
        parametersRefresh = new app.fenvorio.ParamsRefreshTask(clientParametersManager, parametersRefresher,
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> requestMetadata),
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> localeState),
                new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)),
                app.core3.Holder.of(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> clock)));
        paramsExecutor.execute(clientParametersManager::loadInitial);
        incidentRateLimit = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new speech.metrics.NavigationModuleFactory(
                () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), () -> bus, () -> clock,
                new app.params.SessionProvider(() -> clientParametersManager), (schedulers.NavigationSchedulerProvider) () -> clock, 3).get());
        incidentReportLimiter = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.users.ServiceFactory(
                () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), () -> clock,
                () -> new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                        clientParameters, config.suppliers.ConfigFieldExtractor.ugcPelvatorExtractor),
                incidentRateLimit::get, 8).get());
        incidentReportTimer = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.incident2.RefreshScheduler(new frames.FrameClock(clock),
                new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                        clientParameters, config.suppliers.ConfigFieldExtractor.navigationExtractor),
                clock, (app.incident2.SlidingWindowLimiter) incidentReportLimiter.get()));
        // Lazy: the cache reads its limits from the client parameters, which it waits for.
        ttsCache = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.tts.TtsFileCache(this,
                new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()), clock, clientParameters));
        // The on-device voice, made on first use (making it binds the platform text-to-speech engine). Its voice-loading
        // holder and its flags read the TEXT_TO_SPEECH client parameters; the alert controller, the voice-cache helper and
        // the logger that TtsComponents also hands it are only kept by the engine, and are not made here.
        voiceEngine = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> {
            app.future.ScheduledExecutorClock voiceExecutor = new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
            config.suppliers.LazyHandleProvider ttsParameters = new config.suppliers.LazyHandleProvider(
                    inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                    clientParameters, config.suppliers.ConfigFieldExtractor.textToSpeechExtractor);
            return new app.tts.TtsEngine(new app.tts.TtsFileCache(this), null,
                    new app.alert.SdkEventBuilder(this, voiceExecutor, ttsParameters, null, localeState),
                    null, null, voiceExecutor, voiceExecutor, ttsParameters);
        });
        // The speech engine over the on-device voice (made from the voice on first use); the alert manager, also the voice
        // alert manager, resets the voice on each locale change and loads it again for the new locale.
        speechEngine = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.alert.DefaultSpeechEngine(
                (app.upload.UploadSource) voiceEngine.get(), alertSounds));
        // Lazy: the zoom-table manager loads its tables from the paint parameters, which it waits for; it loads them again at
        // each parameter set published later (a refresh), registered as the other parameter listeners are.
        zoomTables = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> {
            com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager tables =
                    (com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager) new app.provider3.SwitchingProvider(
                            () -> (parameters.ParametersProvider) clientParameters::getPaintParameters, 23).get();
            new config.suppliers.ListenerRegistry(parametersService, clock, parameters -> parameters).register(registry -> tables.onParametersChanged(), clock);
            return tables;
        });
        tileSelectors = (app.tiles.select.TileSelectorProvider) new app.provider3.SwitchingProvider(zoomTables::get, 22).get();
        // Map tiles: the style manager's data source reads the start's client parameters. The base map's tiles ("m", as the
        // indoor overlay names that type) go through the memory cache and no disk store (the tree gives this manager none),
        // are fetched from the server-address setting and unpacked from their payload, expire by the tree's one freshness
        // rule set (BelteTorTtlProvider over the same settings) and back off per tile after a failure; no level check (0).
        // A map layer's tiles (another tile type) go through a manager of their type, made the same way.
        app.map3.MapDataSource mapData = new app.map3.MapDataSource();
        mapData.parameters = clientParameters;
        mapStyles = new app.map3.MapManager(mapData);
        tileRequestsMaker = type -> {
            config.ConfigProvider mapSettings = mapStyles::getComponent;
            cache.style.LabelState tileStyle = new cache.style.LabelState(app.messages5.StyleConfig.defaultInstance);
            return new cache.style.TileRequestManager(new com.google.android.libraries.navigation.internal.pk.m_2("m", type),
                    new com.google.android.libraries.geo.mapcore.internal.model.b_2(),
                    new cache.style.TileStorage(null, new loader.MemoryTileCache(MAX_MEMORY_TILES), null),
                    new cache.style.NetworkTileUnpacker(clearcut, mapSettings, tileStyle, false),
                    new cache.style.DiskTileUnpacker(clearcut, tileStyle, false),
                    new network.TileFetcher(java.util.concurrent.Executors.newFixedThreadPool(4)),
                    new beltetor.BelteTorTtlProvider(mapSettings), clearcut, mapSettings, null, mapStyles::refreshConfig, clock,
                    java.util.concurrent.Executors.newSingleThreadExecutor(), getMainExecutor(), 0,
                    new cache.style.LocaleProvider(null), new cache.style.BackoffTracker(clock, type), null);
        };
        tileRequests = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> tileRequests(app.messages5.TileType.GMM_VECTOR_BASE));
        cacheManager = new app.memory2.CacheManager(this, app.proto3.CacheConfig.DEFAULT_INSTANCE, null);
        // Impression logging: the client (of ModuleProvider's 23 inputs the start has the application, the cache manager and
        // the clock), its flusher (no logging-configuration source yet: flush period unset) and the tracker holder.
        impressions = new app.core.TrackerHolder(clock,
                new app.core.EventFlusher((app.config.ClientConfig) () -> (flushconfig.ConfigStore) () -> new flushconfig.FlushConfig(null),
                        new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor())),
                (app.config.ClientConfig) () -> clock,
                new app.core.HeaderMessage(this, cacheManager, clock, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null));
        // The environment as NavApiEnvironmentManager.getOrCreate configures it: the registry's builder, built once.
        synchronized (registry.EnvironmentRegistry.lock) {
            if (registry.EnvironmentRegistry.builder == null) {
                setup.EnvironmentBuilder environment = new setup.EnvironmentBuilder(this);
                // The instances the navigation service shares with the app: one of each.
                environment.bus = bus;
                environment.clearcut = clearcut;
                environment.clock = clock;
                environment.clientParametersManager = clientParametersManager;
                environment.localeState = localeState;
                environment.notificationChannels = notificationChannels;
                environment.persistentNotification = persistentNotification;
                environment.notificationPublisher = notificationPublisher;
                environment.audioGuidance = audioGuidance;
                environment.tracker = impressions;
                registry.EnvironmentRegistry.builder = environment;
            }
        }
        navEnvironment = (com.google.android.libraries.navigation.environment.EnvironmentGraph) registry.EnvironmentRegistry.get();
        storage = new app.storage.cache.CachedLoader(this,
                (app.storage.cache.StorageFactory) new app.provider2.ServiceFactory(new app.environment2.ConfigFactory(this), 4).get(),
                new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()));
        pictures = new app.core4.ServiceHolder(getResources());
        pictures.loader = new app.identity.scope.ObjectHolder(new app.pictures.PictureCache(
                new memory.LocationPipeline(64, new app.labels.CacheLabel("PictureCache"), cacheManager, null)));
        app.core4.ServiceHolder.instance = pictures;
        navigationState = new app.navigation.state.StateHolder(clock);
        speedometerSession = new app.speedometer.NavigationSession(bus, navigationState, clock);
        settings.SettingsStore speedometerSettings = new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE));
        // The speeding thresholds (percent over the limit by severity) and the sustained-speeding time have no producer in
        // the build: an empty map and an absent value give the view model's own defaults.
        speedometer = new app.speedometer.SpeedometerState(speedometerSettings, speedometerSession,
                new speedcontrol.SpeedometerController(speedometerSettings),
                new nav.actions.NavigationHelper(new java.util.EnumMap<>(app.alert.Severity.class), app.core3.Holder.absent(),
                        app.core3.EmptyPayload.EMPTY, clock));
        // What tells the speedometer that it is navigating (the HUD, NavHudController.bind, through its guidance panel's
        // callbacks) is made by nothing: the start tells it so whenever the navigation state gains or loses a guided route.
        navigationState.addListener((app.guidance.StateListener) navigation -> {
            if (speedometer.isNavigating != (navigation.guidance.routeData != null)) {
                speedometer.viewCallbacks.setActive(navigation.guidance.routeData != null);
            }
        }, clock);
        travelModes = new app.navigation.state.DataSource();
        // Its deps: the status builder, the context for the status texts, the distance labels, the step-label
        // environment (no per-account provider source yet) and the lane-guidance pair (builder, settings source).
        // The status builder is MessengerIpcClient's builder role, made by a kind alone: kind 1, as
        // NavigationState.createDefault makes that role (the tree gives no kind for the status builder itself).
        guidanceInstructions = new app.guidance4.GuidanceInstructionController(new app.label.LabelRequest(
                new app.dispatch7.MessengerIpcClient(1), this, new app.recorder.RecordPlugin((android.content.Context) this),
                new app.map7.StepLabelEnvironment(null, this, localeState),
                new com.google.android.libraries.navigation.internal.pk.b_2(0, app.geo.steps.LaneGuidanceBuilder.laneGuidance,
                        app.settings.SettingsHolder.current)));
        // The turn header's view model over the instruction controller. Its step rows' dependencies: the distance
        // formatter, made by its maker in the tree (app.provider.ServiceProvider kind 18, over the application module and
        // the unit settings; no stored unit preference: nothing in the tree stores one, so the formatter's configured unit
        // holds), the icon loader and the client parameters; the alert port and the step extras have no members in the
        // tree (the view model only checks they are there). The navigation host, the text source and the pull-guidance
        // suppliers have no maker in the tree: null (only a step inspection uses them).
        app.settings.UnitSettings unitSettings = new app.settings.UnitSettings(() -> {
            app.future.SettableFuture noPreference = app.future.SettableFuture.create();
            noPreference.set(null);
            return noPreference;
        });
        app.format.DistanceFormatter headerDistances = (app.format.DistanceFormatter) new app.provider.ServiceProvider(
                new app.environment2.ConfigFactory(this), () -> unitSettings, 18).get();
        this.headerDistances = headerDistances;
        headerViewModel = new app.header.HeaderViewModelImpl(null, null, this, new components.ItemAdapter(
                new holders.InstanceHolder(new alerts.AlertPort() {}), new holders.InstanceHolder(headerDistances),
                new holders.InstanceHolder(iconManager), new holders.InstanceHolder(null),
                new holders.InstanceHolder(clientParameters), new holders.InstanceHolder(new extras.StepExtras() {})),
                null, null, headerDistances, guidanceInstructions);
        // The route fetch layer (RouteSessionFactory: the ExtraData that ProviderFactory kind 0 would make, which nothing
        // creates): each session's requests go as the directions request (RequestBuilder type 12) through the request stack
        // to the server-address setting's server, on their own thread. Its event bus, notifier and route-options source
        // have no maker in the tree: null; the detailed-waypoints flag is named by no client parameter: off.
        app.future.ScheduledExecutorClock routeExecutor = new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        fetching.FetchExecutor directionsFetch = new fetching.FetchExecutor(new app.navrequest.RequestBuilder(usageRequests.client, 12), routeExecutor);
        fetching.RouteFetcherImpl routeFetcher = new fetching.RouteFetcherImpl(directionsFetch);
        app.time.Clock wallClock = new app.time.Clock() {
            @Override public long now() { return System.currentTimeMillis(); }
            @Override public long nanos() { return System.nanoTime(); }
        };
        routeSessions = new app.mapping.support.RouteSessionFactory(this, clearcut, usageRequests.client, usageRequests.client, null,
                new app.mapping.support.SessionProviders(new wiring.InstanceProvider(this), new wiring.InstanceProvider(wallClock),
                        new wiring.InstanceProvider(new connectivity.ConnectivitySettings(this)),
                        new wiring.InstanceProvider(new routing.ResultResolver(routeFetcher, routeExecutor)), new wiring.InstanceProvider(routeFetcher),
                        new wiring.InstanceProvider(routeExecutor), new wiring.InstanceProvider(store.RouteStore.defaultInstance),
                        new wiring.InstanceProvider(new routing.RouteRequestFactory(this, 30000L)),
                        new lazy.LazyInstance(() -> new app.navigation.providers.EventLogger(collect.DefaultState.of(), java.util.Optional.empty()))),
                new app.settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), new timing.Timer(wallClock), new tiles.TileMetadata(null),
                new app.routes.proto.GalnoRelConverter(new app.channel.TaggedHolder(23, new provider.ConfigProvider(flags.NavigationFlags::new))),
                unitSettings, directionsFetch, null, bus);
        // Arrival handling: the ARRIVAL client parameters (read once through their lazy handle) switch it; the
        // engine's logged events go to the session component, made by its SessionComponentProvider (application,
        // voice-guidance flag, clock; its places clients, cache store and clearcut logger are only held, and the
        // session configuration's source has no creator in the tree, so they are null).
        config.suppliers.LazyHandleProvider arrivalParams = new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                clientParameters, config.suppliers.ConfigFieldExtractor.arrivalExtractor);
        arrivalManager = new arrival.ArrivalManager((arrivalconfig.Router) new arrival.ArrivalParamsFactory(() -> arrivalParams).create(),
                new app.runtime2.SessionComponentProvider((app.environment2.ApplicationProvider) () -> this, () -> null, () -> null, () -> null,
                        () -> voiceGuidance, () -> null, mainSource, () -> null, () -> clock, () -> null).create(),
                arrivalParams, new settings.SettingsStoreImpl(getSharedPreferences("settings", MODE_PRIVATE)));
        // The alert manager's inputs, in its ServiceFactory's positional order: the bus, the sink (the slot + the
        // bound prompt view's holder), the main-thread clock source, the clock, the session's alert listeners, the
        // mid-trip prompt flags (UGC Pelvator params, the same with exposure logging, the factual-UGC params), the
        // incident cache, the audio-guidance mode, the incident prompt states and the prompt view's holder.
        alertSlot = new app.alertsink.AlertSlot();
        app.alertsink.WeakReferenceHolder alertView = new app.alertsink.WeakReferenceHolder();
        config.suppliers.LazyHandleProvider pelvaTorParams = new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                clientParameters, config.suppliers.ConfigFieldExtractor.ugcPelvatorExtractor);
        config.suppliers.LazyHandleProvider pelvaTorLoggedParams = new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                clientParameters, config.suppliers.ConfigFieldExtractor.ugcPelvatorWrapperExtractor);
        config.suppliers.LazyHandleProvider factualUgcParams = new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                clientParameters, config.suppliers.ConfigFieldExtractor.factualUgcExtractor);
        app.incidents.StateProvider alertFlags = new app.incidents.StateProvider(() -> pelvaTorParams, () -> pelvaTorLoggedParams, () -> factualUgcParams);
        app.navigation.events.PromptStateStore promptStates = (app.navigation.events.PromptStateStore) new app.users.ServiceFactory(() -> clearcut, alertFlags,
                mainSource, () -> null, 12).get();
        app.alertsink.AlertSinkHolder alertSink = new app.alertsink.AlertSinkHolder(alertSlot, alertView);
        app.listeners.AlertListenerSet alertListeners = new app.listeners.AlertListenerSet();
        incidentCache = (app.incident.IncidentCacheHolder) new app.module.ModuleFactory(() -> clock, 23).create();
        alertManager = (app.alerts2.AlertManager) new app.alerts2.ServiceFactory(() -> bus, () -> alertSink,
                mainExecutor,
                () -> clock, () -> alertListeners, alertFlags, () -> incidentCache, () -> audioGuidance, () -> promptStates, () -> alertView, 0).get();
        providerSwitcher = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new animation.ProviderSwitcher(bus, travelModes,
                navigationState, clock, this, clock,
                new app.location2.LocationManagerClient(LocationManagerHolder.of(this), Looper.getMainLooper()),
                app.config7.SettingsMessage.defaultInstance, clock, clock,
                new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> parameterUpdates),
                        clientParameters, config.suppliers.ConfigFieldExtractor.blueDotExtractor),
                new app.mapview.SensorHub()));
        // The location simulator's requests run one at a time on their own thread and post their fixes on the bus.
        config.ConfigProvider simulatorBus = () -> bus;
        config.ConfigProvider simulatorClock = () -> clock;
        locationSimulator = new app.navigation7.LocationTracker(new dq.ListenerRegistry(),
                new app.delegate.MultiDelegate(new app.di.LazyProvider(() -> java.util.concurrent.Executors.newSingleThreadExecutor())),
                clock, new app.navigation7.Mode(simulatorBus, simulatorClock, 0), new app.navigation7.Mode(simulatorBus, simulatorClock, 1));
        simulatedDrive = new app.guidance2.SimulatedDriveController(new settings.SettingsStoreImpl(getSharedPreferences("settings", MODE_PRIVATE)),
                locationSimulator, bus);
        // The offline road graph: its controller factory (kind 26) takes the executor and the user directory
        // (TileRequestParams; the tree's provider of it is out of the build) and starts the engine's initialization.
        app.future.ScheduledExecutorClock roadGraphExecutor = new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        roadGraph = (com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl) new app.settings.providers.SettingsProviderFactory(
                () -> new app.routing.TileRequestParams(roadGraphExecutor, new app.users.UserDirectory(this)), 26).get();
        eventTrack = new app.tracking.EventTrackSource(bus, clock::instant);
        eventTrackDumps = new app.eventtrack.DumpScheduler(this, eventTrack, new app.eventtrack.ClearcutCountersBuilder(this),
                java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        eventTrackDumps.registerReceiver();
        app.identity.scope.Defaults.apply(app.identity.scope.IdentifierSet.DEFAULT);
        networkEvents = new net.lanberio.NetworkTracker(this, 3, "7.6.0", new app.identity.scope.PlacesClient(getApplicationContext(),
                "MAPS_API", app.identity.scope.IdentifierSet.DEFAULT, null, null));
        appState = new app.navigation.state.StateRegistry();
        registerActivityLifecycleCallbacks(appState);
        locationFixes = new app.location2.LocationSource(bus);
        locationFixes.register();
        routeState = new rm.NavigationStateSource();
        // Its report store and its background work share one thread; the flags are the server-tunable traffic flags
        // (the tree does not name the flag: it is named after its reader), all off until a value is committed.
        java.util.concurrent.ExecutorService trafficExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
        trafficManager = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new dn.TrafficManager(new yo.ReportClient(),
                locationFixes, new dm.MapStateHolder(),
                new app.tasks.ReportStore(new java.io.File(getFilesDir(), "traffic_reports"), dn.TrafficReportList.DEFAULT_INSTANCE, trafficExecutor),
                clock, trafficExecutor, (app.time.TimeSource) clock::instant,
                new app.phenotype2.PhenotypeFlag("nav_android_sdk", "TrafficManager__traffic_flags", null, app.proto3.TrafficFlags.DEFAULT_INSTANCE),
                routeState, new app.session.ReportConfig(), appState));
        // The incident reports' sender over the incident types of the client parameters (DefaultIncidentHelper, gated by the
        // mid-trip prompt flags); its reports go as RequestBuilder's user-incident-report request (its boolean form).
        incidentReports = new app.layer.NavigationReporter(clock, bus, clientParameters, null, clock, clock,
                new app.navrequest.UploadFactory(new app.navrequest.RequestBuilder(usageRequests.client, true)), null, null, null,
                new app.incidents.DefaultIncidentHelper(new app.incidents.FeedProvider(() -> pelvaTorParams).get(), alertFlags.get(),
                        clientParameters, inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> trafficManager.get()), iconManager, null),
                null, null, null, alertFlags.get(), null, null, this, new session.SessionTracker());
        // (the thresholds read the UGC params when made, so each vote prompt makes its own over the current ones)
        incidentVoteThresholds = () -> new app.incident.PelvatorPromptThresholds(pelvaTorParams, currentLocation);
        app.image.ImageRequester voteImages = new app.image.ImageRequester(this, clock);
        incidentVoteCard = new app.pelvator.incident.ChildMessage(() -> voteImages, () -> clock, alertFlags::get, () -> incidentReports.markerProvider);
        incidentPromptStates = promptStates;
        incidentReporters = new app.pelvator.incident.IncidentReporterFactory(new promptdeps.IncidentReporterDependencies(() -> clock,
                () -> clock, () -> incidentReports, incidentReportLimiter::get, () -> incidentReports.markerProvider, alertFlags::get));
        // The location pipeline (road snapping), resumed on the main looper: it follows the navigation state (the route
        // it snaps to is the state's route data) and the counters controller records its snapping times. No guidance
        // step source, navigation-session dispatcher, regional coordinate adjustment (nothing implements its
        // requests.LocationRequester) or sensor-fusion engine is in the build: an own step source, a session listener
        // nothing dispatches to yet, none, and Features(false).
        locationPipeline = new com.google.android.apps.gmm.location.navigation.LocationPipeline(this, bus, clock, clock, clearcut,
                clientParameters, navigationState, new app.navigation.state.DataSource(), new navigation.tasks.NavListener(clock), null,
                new com.google.android.apps.gmm.location.navigation.LocationPipeline.Features(false),
                (app.nav.proto.StepListBuilder) app.nav.proto.StepList.DEFAULT_INSTANCE.u());
        clock.execute(new com.google.android.apps.gmm.location.navigation.LocationPipelineTask(locationPipeline, 0));
        // The navigation session manager (its provider is out), sharing the mode controller's session reference: each start
        // starts its guidance session, each stop resets it; the navigator's requests for routes carry the session's report.
        com.google.android.libraries.geo.navcore.service.base.ag_2 sessionRef = new com.google.android.libraries.geo.navcore.service.base.ag_2();
        sessionManager = new app.runtime2.NavSessionManager(this, new app.network.NetworkState(this), audioGuidance,
                new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), clientParameters,
                java.util.UUID.randomUUID().toString(), travelModes, navigationState,
                new app.events.EventBus(new app.events.EventBus.Holder(new app.async.TaskRunner((Object) null).owner)), clock, clock,
                new app.config.ConfigSource(null), clearcut, clock, bus, usageRequests, currentLocation, new app.session.SessionHolder(),
                java.util.Optional.empty(), java.util.Optional.empty(), voiceGuidance, new app.plugin2.PlatformBridge(0, null, new app.core4.ServiceHolder(auth.SignInStates.changes)),
                () -> navigator.ticks, null, sessionRef);
        // The navigator (app.guidance2.Mode), made by its provider NavigationComponentProvider: guidance on a route
        // (asked for through the route fetch layer, its first lazy input) over the route guider, a tick on each fix the
        // pipeline emits, arrival told of routes and progress, the simulated drive along each route while its setting is
        // on, and each tick's state published to navigationState. The guider's options are the defaults (the client
        // parameters block their readers until a set is stored), as is the on-route confidence (no parameter of the tree
        // names it). Inputs the navigator reads nothing of and whose products the tree does not give: none (null).
        // Its handle of the navigation options is dropped at each parameter set stored later (parameterUpdates).
        config.suppliers.LazyHandleProvider routerParams = new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy(
                (java.util.function.Supplier<Object>) () -> parameterUpdates), clientParameters, config.suppliers.ConfigFieldExtractor.defaultsExtractor);
        // The guidance alerts, made by their creator app.di2.AppComponentProvider (mode 1): the navigator's route listener
        // and a listener of its ticks on navigationState; prompts speak through the speech engine, tones play through the
        // alert sounds' factory, on the main looper; the speech metrics (behind the composite speech logger) log each
        // message. The creator also makes the audio route tracker on the bus, registers the manager's locale-change
        // receiver (the voice reloaded for the new locale) and its listener of the guidance audio mode. A reroute goes to
        // the reroute tone's TrafficAlertNotifier (made on first use: it reads the NAVIGATION parameters), which publishes
        // its tone through alert.AlertPublisher to the alerts; so does each traffic alert on the bus (the navigator's
        // faster-route offer), its traffic tone. Inputs it reads nothing of: none (null).
        app.scheduling.ExecutorBoundProvider alertsBackground = new app.scheduling.ExecutorBoundProvider(new app.environment2.EnvironmentRef(
                (app.util7.Provider) () -> paramsExecutor), new ci.Wrapper(app.core3.Holder.absent()), null,
                () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet));
        guidanceAlerts = (app.alert.AlertManager) new app.di2.AppComponentProvider(() -> this, () -> navigationState, mainExecutor,
                alertsBackground, () -> bus, () -> new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)),
                new app.params.SessionProvider(() -> clientParametersManager), () -> clearcut, new app.alert.PlayerFactoryProvider(mainExecutor),
                () -> audioGuidance, () -> null, () -> new app.playback.AlertSettings(true), () -> speechEngine.get(),
                () -> new app.alert.DefaultLanguageSupport((app.tts.TtsEngine) voiceEngine.get()), () -> voiceGuidance, () -> localeState,
                new speech.metrics.CompositeLoggerProvider(speech.metrics.NoOpComparisonLogger::new, () -> speechMetrics),
                () -> null, () -> clock, () -> bus, () -> null).a();
        navigationState.addListener(guidanceAlerts, clock);
        config.ClientConfig rerouteTones = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.guidance2.TrafficAlertNotifier(
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new alert.AlertPublisher(guidanceAlerts)),
                new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), clientParameters.getNavigation(), this));
        guidanceAlerts.routeWatchers.add(new route.RouteWatcher() {
            @Override
            public void onRouteFlags(route.RouteFlags flags) {
                ((route.RouteWatcher) rerouteTones.get()).onRouteFlags(flags);
            }

            @Override
            public void onRouteUpdate(app.factory.FlagsFactory flags) {
                ((route.RouteWatcher) rerouteTones.get()).onRouteUpdate(flags);
            }
        });
        navigator = (app.guidance2.Mode) new app.guidance2.NavigationComponentProvider(() -> this, () -> routeSessions, () -> clearcut,
                () -> clock, () -> bus, () -> new positioning.LocationProvider(new positioning.LocationProvider.Parameters(0)),
                () -> simulatedDrive, () -> navigationState, () -> app.proto3.NavigationOptions.DEFAULT_INSTANCE, () -> null,
                () -> sessionManager, progress.ProgressTracker::new, app.guidance2.ResourceRef::new,
                () -> new settings.SettingsStoreImpl(getSharedPreferences("settings", MODE_PRIVATE)), () -> null,
                mainSource, () -> clock, () -> guidanceAlerts, mainExecutor,
                new displaymodule.DisplayModule(java.util.Optional::empty), shared.SharedConfig::new,
                new listeners.SetProvider(java.util.Collections::emptySet), () -> new app.inject.MapHolder(java.util.Collections.emptyMap()),
                new arrival.ArrivalParamsFactory(() -> routerParams), () -> arrivalManager, new ci.d_2(java.util.Optional.empty()),
                v4.TaskScheduler::new).a();
        // The navigation API facade on the navigator: each destination call counted by the API's event logger, then
        // setDestinations checked against the API key's billing quota (its service's stand-in refuses) before the
        // navigator is asked; the route futures report their calls on the bus.
        events.EventLogger apiLogger = new events.EventLogger();
        navigator.apiEvents = new navigation.api.NavEventDispatcher(new bus.EventBus(bus, clock), apiLogger, clock);
        navigationApi = new app.plugin.ServiceHolder(navigator, new app.clientinfo.ClientInfoFactory(this), apiLogger,
                new navapi.QuotaCheckerImpl(), new navstate.NavigationStateBuilder().build());
        // The directions fetchers' creator (app.di2.AppComponentProvider, mode 0): buildLocatorProvider makes a new
        // app.di2.DirectionsFetcher per fetch, each sending its request (RequestBuilder type 12 with the request stack's
        // client, completed on the route executor) and posting the loaded route (app.binding.ServiceBinding) on the bus.
        // The alert controller it warms has no other member in the tree; the mid-trip flags are the alert side's; the
        // route options and the dispatcher it reads nothing of (the defaults, none).
        app.location2.NavigationController fetchLocation = new app.location2.NavigationController(new app.delegate2.ObjectDelegate(this), currentLocation, bus);
        capability.intents.CapabilityRegistry capabilities = new capability.intents.CapabilityRegistry(this, clientParameters, bus);
        app.scheduling.ExecutorBoundProvider routeSource = new app.scheduling.ExecutorBoundProvider(new app.environment2.EnvironmentRef((app.util7.Provider) () -> routeExecutor),
                new ci.Wrapper(app.core3.Holder.absent()), null,
                () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet));
        directionsFetchers = new app.di2.AppComponentProvider(() -> this,
                (ci.g_2) ci.b_2.c(() -> new app.alerts.AlertController(routeExecutor)), () -> clearcut, () -> capabilities,
                () -> clock, () -> app.config7.RouteOptions.defaultInstance, () -> iconManager,
                new app.routes.proto.NavConfigSourceProvider(), () -> null,
                new app.routes.proto.DorbeMexHandlerProvider(() -> bus, new ci.d_2(app.core3.Holder.of(routeExecutor)),
                        new app.requestconfig.RequestConfigFactory(() -> usageRequests.client.get())),
                () -> bus, () -> fetchLocation,
                (ci.g_2) ci.b_2.c(() -> new app.settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE))),
                () -> bus, () -> pelvaTorParams, alertFlags, () -> trafficManager.get(), routeSource, mainExecutor, routeSource,
                new app.routes.proto.SessionFactory(new navigation.route.NodeGraph(() -> (config.ConfigProvider) flags.NavigationFlags::new)));
        // The directions route controller: a route asked for from the latest fix (the pipeline's location.LocationEvent)
        // runs DirectionsFetchTask with a new fetcher on the route executor (its MapViewController's clock), while the
        // location state allows routing.
        directionsRoutes = new navigation.directions.RouteController(new maps.render.MapViewController(this, routeExecutor,
                directionsFetchers, new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), unitSettings),
                bus, clock, routeExecutor, new navigation.directions.NoOpRouteListener());
        directionsRoutes.subscribeToLocation();
        // The navigation service's environment: the handle it reads when Android creates it, and what its controller
        // adapter reaches (the navigator, its navigation state, the client parameters' navigation settings).
        setup.EnvironmentBuilder serviceEnvironment = registry.EnvironmentRegistry.builder;
        serviceEnvironment.clientParameters = clientParameters;
        serviceEnvironment.navigator = navigator;
        serviceEnvironment.navigationState = navigationState;
        serviceEnvironment.iconLoader = iconManager;
        // The incident prompts (IncidentPromptScheduler, made by its provider animation.ComponentProvider mode 1 when a
        // route is first guided: its inputs read the client parameters): on each guided tick its handler
        // (NavigationEventHandler kind 0) hands the guided route's incidents that come within their lead time to the
        // alert manager through the navigation prompt dispatcher; the navigation service shows the alert slot's incident
        // alerts as incident prompts (their helper, TrafficPromptHelper, one for both). The prompts' notice source, route
        // listener and voice prompt factory have no creator in the tree (null); the per-scheduler range is the empty one.
        config.ClientConfig incidentPromptHelper = inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> new app.navigation.events.TrafficPromptHelper(
                mainExecutor.get(), navigationState, clock, new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy(
                        (java.util.function.Supplier<Object>) () -> parameterUpdates), clientParameters, config.suppliers.ConfigFieldExtractor.navigationExtractor),
                pelvaTorParams, new app.settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), null, null, alertFlags.get(), audioGuidance));
        app.guidance2.EventDispatcher promptDispatcher = new app.guidance2.EventDispatcher(alertManager, null);
        config.ConfigProvider incidentPromptScheduler = new animation.ComponentProvider(mainExecutor, () -> promptDispatcher,
                new app.params.SessionProvider(() -> clientParametersManager), () -> clock, alertFlags, () -> null,
                () -> new app.navigation.events.IncidentPromptController(pelvaTorParams, null, incidentCache, alertFlags.get(),
                        (app.navigation.events.TrafficPromptHelper) incidentPromptHelper.get(), clock, new app.session.SessionHolder(),
                        mainExecutor.get(), promptStates, null),
                new bounds.ChildMessage() {
                    @Override
                    public Object get() {
                        return this;
                    }
                }, new app.navigation.events.PromptSourceFactory(() -> null), incidentPromptHelper::get, () -> null,
                () -> navigationState, () -> incidentCache, () -> new app.navigation.events.PromptConfigLoader(clientParametersManager.session,
                        new app.settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), alertFlags.get(), incidentCache, promptStates),
                () -> promptStates);
        navigationState.addListener((app.guidance.StateListener) state -> {
            if (state.guidance.routeData != null && incidentPrompts == null) {
                incidentPrompts = (app.navigation.events.IncidentPromptScheduler) incidentPromptScheduler.get();
            }
            if (incidentPrompts != null) {
                incidentPrompts.eventHandler.onStateChanged(state);
            }
        }, clock);
        navigationState.addListener((app.guidance.StepListener) (from, to) -> {
            if (incidentPrompts != null) {
                incidentPrompts.eventHandler.onIndexChanged(from, to);
            }
        }, clock);
        serviceEnvironment.alertSlot = alertSlot;
        serviceEnvironment.incidentPrompts = incidentPromptHelper::get;
        // The navigation notification (NavigationEventHandler kind 7 on the navigation state): each guiding state's step
        // and the distance left on it, shown in the navigation service's notification once the service attaches it.
        notifications.NotificationPresenter notificationPresenter = new notifications.NotificationPresenter(
                new android.os.Handler(Looper.getMainLooper()), headerDistances);
        navigationState.addListener(new app.guidance2.NavigationEventHandler(7, new notifications.NotificationController(notificationPresenter)), clock);
        serviceEnvironment.notificationPresenter = notificationPresenter;
        uv.b_2.a_3 = new app.delegate2.EnvironmentHandle(new com.google.android.libraries.navigation.environment.NavApiComponent(navEnvironment));
        // The navigation state's listeners: the driven route's key (traffic along it), the turn header (its rows and
        // status: rerouting while a new route is asked for; no rows without guidance) and the navigation plugin's
        // road-snapped location to the Dart side.
        navigationState.addListener((app.guidance.StateListener) state -> {
            routedata.RouteData guided = state.guidance.routeData;
            // The key of the route being driven (its id), for traffic along it; none without guidance.
            routeState.navigationState.routeKey.publishIfChanged(guided == null || guided.currentRoute() == null ? null
                    : new hp.RouteKey(guided.currentRoute().route.routeId));
            if (guided == null || guided.currentRoute() == null) {
                headerViewModel.reset();
                return;
            }
            navstate.NavigationStateBuilder header = new navstate.NavigationStateBuilder();
            camera.CameraOptionsBuilder following = new camera.CameraOptionsBuilder();
            following.mode = camera.CameraMode.FOLLOWING;
            header.setOptions(following);
            boolean located = guided.location != null;
            header.routeState = new app.navstate.HeaderMessage(guided, navigator.pending != null, false, true, false, located,
                    simulatedDrive.started, located, new app.session.RouteSession(guided.currentRoute().route));
            headerViewModel.setFragmentState(header.build());
            for (app.maps2.NavigationPlugin plugin : app.maps2.NavigationPlugin.attached) {
                if (located && plugin.sessionEvents != null) {
                    plugin.sessionEvents.sendRoadSnappedLocation(guided.location);
                }
            }
        }, clock);
        // The navigation plugin's other session events from the location side: the raw fix each pipeline fix carries (the
        // platform fix as taken), the GPS provider's state from the location-mode watcher as the GPS availability, and the
        // GNSS status as its changes (lost: no satellite used in the fix; valid: three or more, a fix as the pipeline's
        // GPS status counts one), each sent when it changes.
        bus.register(satelliteStatus, java.util.List.of(new eventbus.BaseTask(location.LocationEvent.class, satelliteStatus, null, null) {
            @Override
            public void dispatch(app.feature.Feature event) {
                location.CameraState fix = (location.CameraState) ((location.LocationEvent) event).payload;
                location.CameraState raw = fix.rawLocation != null ? fix.rawLocation : fix;
                incidentReports.sessionTracker.last = fix;
                for (app.maps2.NavigationPlugin plugin : app.maps2.NavigationPlugin.attached) {
                    if (plugin.sessionEvents != null) {
                        plugin.sessionEvents.sendRawLocation(app.guidance2.Mode.toNavigationFix(raw).location);
                    }
                }
            }
        }, new eventbus.BaseTask(location.updates.LocationStateEvent.class, satelliteStatus, null, null) {
            Boolean available;

            @Override
            public void dispatch(app.feature.Feature event) {
                boolean now = ((location.updates.LocationStateEvent) event).status.gpsMode == 3;
                if (available == null || available != now) {
                    available = now;
                    app.maps2.NavigationPlugin.attached.forEach(plugin -> { if (plugin.sessionEvents != null) plugin.sessionEvents.sendGpsAvailability(now); });
                }
            }
        }, new eventbus.BaseTask(camera.CameraUpdateEvent.class, satelliteStatus, null, null) {
            gps.GpsAvailability last;

            @Override
            public void dispatch(app.feature.Feature event) {
                int used = ((camera.CameraUpdateEvent) event).usedSatellites;
                gps.GpsAvailability now = new gps.GpsAvailability(used == 0, used >= 3);
                if (last == null || last.lost != now.lost || last.valid != now.valid) {
                    last = now;
                    app.maps2.NavigationPlugin.attached.forEach(plugin -> { if (plugin.sessionEvents != null) plugin.sessionEvents.sendGpsAvailabilityChange(now); });
                }
            }
        }));
        // The session's listeners: the mid-trip alert scheduler runs its session while the navigator guides, and the
        // navigation foreground service runs meanwhile (its keeper, service.base.z, asks the environment's service starter
        // to start and stop it). The mode controller's session starts and stops them through its listener set (below).
        com.google.android.libraries.geo.navcore.service.base.z serviceKeeper = new com.google.android.libraries.geo.navcore.service.base.z(
                navEnvironment.g6, (kt.d_2) navEnvironment.r.a());
        // The navigation mode controller over the navigator: a guided start posts the session's event on the bus, a stop
        // the session-ended event. Its session listeners are SessionSetProvider's CompositeNavListener over the
        // navigation session manager: the navigation set (the service keeper, the alert scheduler, the traffic report
        // history, the location-fix registrar, the trace-section finisher and the session components the tree gives no
        // body), the start's own listener (a stop ends the navigator's guidance) and the navigation state publisher (its
        // cruising state to navigationState; the generator is out). Its intent launcher is off; the walk timer records
        // to no stats sink.
        app.event.dispatch.AggregatedNavStatePublisher navStatePublisher = new app.event.dispatch.AggregatedNavStatePublisher(bus, clock,
                navigationState, simulatedDrive, null, null, null);
        app.navlisteners.NavListener sessionListeners = new app.navlisteners.NavListener() {
            @Override
            public void onStart(nav.actions.NavigationHelper helper) {
            }

            @Override
            public void onStop(boolean ended) {
                if (navigator.started) {
                    navigator.stopGuidance(false);
                }
            }
        };
        app.di.SetProvider startListeners = new app.di.SetProvider();
        startListeners.providers = java.util.Set.of(() -> sessionListeners);
        Object clockKey = new Object();
        // The traffic reports' source of the session's report history: what fills it is not given, so no report comes.
        app.async.DeferredFuture trafficReports = new app.async.DeferredFuture((app.async.ChildMessage) null);
        trafficReports.pendingFuture = new app.future.PendingFuture();
        app.alerts2.AlertMonitorProvider alertMonitors = new app.alerts2.AlertMonitorProvider(() -> alertManager);
        app.navigation.providers.NavigationSetProvider navigationSet = new app.navigation.providers.NavigationSetProvider(
                () -> serviceKeeper, app.runtime2.SessionRuntime::new,
                () -> new app.guidance2.TrafficReportHistory(new reports.ReportSource(new reports.ReportSource.State(trafficReports)), clock),
                app.alert.AlertState::new, alertMonitors, app.runtime2.RuntimeState::new,
                () -> new app.guidance2.LocationListenerRegistrar(bus, null, null, routeSessions, null, sessionManager, clock,
                        new app.guidance2.ListenerHolder(clock)),
                app.monitoring.StatusMonitor::new, () -> new app.runtime2.TraceSectionFinisher(clientParameters));
        app.scheduling.KeyedProvider mainKeyed = new app.scheduling.KeyedProvider(
                new app.environment2.EnvironmentRef(java.util.Map.of(clockKey, (config.ConfigProvider) () -> clock)),
                new ci.Wrapper(app.core3.Holder.wrap(clock)), () -> clockKey,
                () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet));
        config.ConfigProvider sessionSettings = () -> new config.suppliers.LazyHandleProvider(
                app.inject.LazyProviders.lazy((config.ConfigProvider) services.ServiceManager::new),
                clientParameters, parameters -> ((config.suppliers.ClientParameters) parameters).getDefaults());
        app.navigation.providers.SessionSetProvider sessionSets = new app.navigation.providers.SessionSetProvider(mainKeyed,
                sessionSettings, startListeners, navigationSet, new ci.Wrapper(java.util.Set.of()), () -> navStatePublisher,
                () -> sessionManager, () -> voiceGuidance);
        // The free-navigation handler's set (ExtendedSetProvider): the same navigation set, start listener and session
        // manager, with the mid-trip event subscriber (on the bus while the session runs), the guidance monitor and
        // tracker and a zone resolver (SwitchFactory's default kind: the travel-mode source, the icon manager, the main
        // executor) first; no extra sets. The subscriber's settings, tracker, reporter, card dispatch, incident source
        // and prompt store are not given by the start (null); its alert monitor is the start's alert scheduler's.
        app.navigation.providers.ExtendedSetProvider freeSets = new app.navigation.providers.ExtendedSetProvider(mainKeyed,
                sessionSettings, startListeners, new ci.Wrapper(java.util.Set.of()), navigationSet, new ci.Wrapper(java.util.Set.of()),
                new ci.Wrapper(java.util.Set.of()), app.guidance2.GuidanceMonitor::new, app.guidance2.GuidanceTracker::new,
                () -> new app.alerts2.EventSubscriber(bus, null, null, null, alertMonitors.get(),
                        null, null, null, null, clientParameters, null, clock),
                new app.mapview2.SwitchFactory(() -> travelModes, () -> iconManager, mainExecutor, 12), () -> sessionManager,
                () -> voiceGuidance);
        navigator.sessionEventPublisher = new app.sessionevents.SessionEventPublisher(bus);
        // Made by its provider: the free-navigation handler from ExtendedSetProvider, the guided one from SessionSetProvider;
        // its listener executors are the main looper's (the start's pool lookup holds the main clock).
        threading.ExecutorLookup pools = new threading.ExecutorLookup();
        pools.register(threading.ThreadExecutors.BACKGROUND_THREADPOOL, clock);
        modeController = (com.google.android.libraries.geo.navcore.service.base.NavigationModeController)
                new com.google.android.libraries.geo.navcore.service.base.NavigationModeControllerProvider(
                        new app.environment2.ConfigFactory(this), () -> clock, () -> bus,
                        new app.runtime.SchedulerProvider(() -> pools, new app.client.ClientFactory(new ci.Wrapper(app.core3.Holder.absent()))),
                        () -> sessionRef, () -> new app.eventbus.IntentLauncher(this),
                        () -> new app.navigation.state.ServiceConfig(clock, simulatedDrive), () -> navigator, freeSets,
                        () -> navStatePublisher, sessionSets, mainKeyed, () -> new app.mapview.NavigationTimer(clock, null)).get();
        modeController.register();
        serviceEnvironment.modeController = modeController;
        // The navigator's drives start through the service's controller adapter: the mode controller's guided start.
        navigator.navCallback = navEnvironment.N1();
        app.maps2.InitializationStateProvider.state = app.maps2.InitializationState.INITIALIZED;
    }

    /** The tile request manager of a tile type, made on first use. */
    public app.mapcore.TileLoader tileRequests(app.messages5.TileType type) {
        return (app.mapcore.TileLoader) tileRequestsByType.computeIfAbsent(type, tileRequestsMaker);
    }
}
