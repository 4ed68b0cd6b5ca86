package app.alert;

import android.app.Application;

import app.clearcut.ClearcutController;
import app.future.ClockSource;
import app.guidance.NavigationState;
import app.navigation.state.StateHolder;
import app.playback.Alert;
import app.playback.AlertCallback;
import app.playback.AlertMode;
import app.playback.AlertSettings;
import app.playback.PlaybackLevel;
import app.prompt.PromptRequest;
import app.prompt.PromptType;
import app.route.RouteSnapshot;
import app.settings.SettingsStore;
import app.stats.PromptStats;
import app.traffic.convert.RouteConverters;
import app.voice.VoiceGuidanceState;

import beyondHal2000.hanyan.R;

import config.ConfigProvider;

import guidance.AudioMode;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;

import routedata.RouteData;

import speech.SpeechContent;
import speech.SpeechMessage;
import speech.metrics.SpeechLogger;

import status.RouteStatus;

import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the alerts of guidance (the alert manager that AppComponentProvider's mode 1 builds): each
 * prompt is one FloorAdapter that the tree's playback chain runs (AlertTask sets up its alert from
 * the manager's resolvers and speech engine, PlaybackCallback and ModeCheck check it, RouteTask kind 9
 * plays it), one at a time, in the order asked. As the navigator's route listener it is told of each
 * route guidance starts on (a new route while guiding is a reroute: its route watchers, the reroute
 * tone's TrafficAlertNotifier, are told, as they are of each traffic alert on the bus); as a navigation-state listener it follows each tick: a
 * step's instruction is spoken when the step is entered unspoken (the first at the start) and the
 * next step's when the maneuver is {@link #ANNOUNCE_METERS} ahead, while voice guidance is on; the
 * arrival tone plays {@link #ARRIVAL_METERS} before the route's end. The guidance audio mode's
 * MUTED silences everything. The speech metrics log each spoken message (its publication,
 * its preparation, its start and how it ended).
 */
public final class AlertManager implements app.guidance.RouteListener, app.guidance.StateListener {
    /** The prompt types played straight from the speech engine in guidance, with no prompt store (AlertTask). */
    public static final Set<PromptType> DIRECT_TYPES = EnumSet.of(PromptType.OTHER);
    /** How far before a maneuver its instruction is spoken, in meters (own choice: the tree gives no distance). */
    public static final int ANNOUNCE_METERS = 250;
    /** How near the route's end the arrival tone plays, in meters (the guider stand-in's arrival distance). */
    public static final int ARRIVAL_METERS = 20;
    /** The arrival tone (own choice: the tree's default tone, as TrafficAlertNotifier's). */
    public static final int ARRIVAL_SOUND = R.raw.da_traffic_report_ding_dong;

    /** The adapter of the alert being played, or null. */
    public volatile FloorAdapter currentAdapter;
    public final Application application;
    public final SettingsStore settings;
    public final AudioPlayerFactory audioFactory;
    /** The guidance audio mode. */
    public final SensorHub sensorHub;
    /** The voice-guidance switch. */
    public final VoiceGuidanceState voiceGuidance;
    public final SpeechLogger speechLogger;
    public final StateHolder navState;
    /** Where the alerts are set up and played, and their callbacks run (the main thread). */
    public final ClockSource mainExecutor;
    public final ClearcutController clearcut;
    /** The tone before a prompt: the request's sound, if it has one. */
    public final ItemResolver prerollResolver;
    /** The intro before a prompt: the tree names no intro sound, so none. */
    public final ItemResolver introResolver;
    /** The vibration cue of a prompt, on the bus. */
    public final AlertController toneResolver;
    /** The last resort of a prompt whose audio is not ready after the preroll wait: the silent sound. */
    public final ItemResolver defaultResolver;
    /** Gives the prompt store (a CachingPromptStore). */
    public final ConfigProvider promptStoreProvider;
    /** Gives the speech engine (a SecondaryResolver). */
    public final ConfigProvider secondaryResolverProvider;
    public final PromptStats stats = new PromptStats();
    /** The adapters whose playback is under way. */
    public final Set activeAdapters = ConcurrentHashMap.newKeySet();
    /** Told of each reroute (the reroute tone's notifier). */
    public final List<route.RouteWatcher> routeWatchers = new CopyOnWriteArrayList<>();
    private final ArrayDeque<FloorAdapter> queue = new ArrayDeque<>();
    /** The route guided, the last step whose instruction was asked for, and whether the arrival tone played. */
    private volatile boolean guiding;
    private DurationCalculator route;
    private int announcedStep = -1;
    private boolean arrivalPlayed;

    /** The background executor (AlertTask kind 4 reads the stored audio mode on it). */
    public final ClockSource backgroundExecutor;
    /** The app's event bus (the vibration cue's registry, the route tracker's events). */
    public final app.events.RegistryOwner eventRegistry;
    /** The guidance audio session, handed to the audio route tracker. */
    public final app.audio.AudioSessionState audioSessionState = new app.audio.AudioSessionState(new AudioSession() {
        @Override
        public void onPlaybackStarted(int itemId) {
        }
    });
    /** The audio route tracker (set by AppComponentProvider mode 1). */
    public AudioRouteTracker routeTracker;
    /** Told of the guidance audio mode: muted, the prompts waiting are dropped. */
    public final SensorListener sensorListener = mode -> {
        if (mode == AudioMode.MUTED) {
            synchronized (this) {
                this.queue.clear();
            }
        }
    };
    public final config.suppliers.ClientParametersBlockingReference clientParameters;
    public final app.locale.LocaleStateHolder locale;
    /** The alerts' playback setting (the tone is real while it is enabled). */
    public final AlertSettings alertSettings;
    /** Gives the speech engine; the locale-change receiver resets its voice (this manager is also the voice alert manager). */
    public final ConfigProvider speechEngineProvider;
    /** The app's config: its application gives the device locale to the locale-change receiver. */
    public final app.config2.AppConfig config;
    /** Gives the LanguageSupport. */
    public final ConfigProvider languageSupportProvider;

    /** Made by AppComponentProvider mode 1, which gives each input in this order. */
    public AlertManager(Application application, StateHolder navState, ClockSource mainExecutor, ClockSource backgroundExecutor,
            app.events.RegistryOwner eventRegistry, app.settings.AppSettings settings, config.suppliers.ClientParametersBlockingReference clientParameters,
            ClearcutController clearcut, AudioPlayerFactory audioFactory, SensorHub sensorHub, app.alertlog.AlertEventLogger analytics,
            AlertSettings alertSettings, ai.a_2 speechEngineProvider, ai.a_2 languageSupportProvider, VoiceGuidanceState voiceGuidance,
            app.locale.LocaleStateHolder locale, SpeechLogger speechLogger, config.suppliers.LazyHandleProvider client) {
        this.application = application;
        this.settings = (SettingsStore) settings;
        this.audioFactory = audioFactory;
        this.sensorHub = sensorHub;
        this.voiceGuidance = voiceGuidance;
        this.speechLogger = speechLogger;
        this.navState = navState;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.eventRegistry = eventRegistry;
        this.clearcut = clearcut;
        this.clientParameters = clientParameters;
        this.locale = locale;
        this.alertSettings = alertSettings;
        this.speechEngineProvider = speechEngineProvider;
        this.languageSupportProvider = languageSupportProvider;
        this.config = new app.config2.AppConfig(application, null, (app.registry.RegistryOwner) eventRegistry);
        this.prerollResolver = request -> request.soundResId == 0 ? null
                : audioFactory.createFromResource(application.getResources(), request.soundResId, PlaybackLevel.NORMAL);
        this.introResolver = request -> null;
        this.toneResolver = new AlertController(1, eventRegistry);
        this.defaultResolver = request -> audioFactory.createFromResource(application.getResources(), R.raw.silence, PlaybackLevel.NORMAL);
        this.secondaryResolverProvider = speechEngineProvider;
        CachingPromptStore store = new CachingPromptStore(new CachingPromptStore.Options(false),
                request -> ((SecondaryResolver) speechEngineProvider.get()).resolve(request), mainExecutor);
        this.promptStoreProvider = () -> store;
        // The traffic alerts on the bus (the navigator's faster-route offer) go to the route watchers on the main thread.
        eventRegistry.register(this, new EventHandler(app.factory.FlagsFactory.class, this, threading.ThreadExecutors.UI_THREAD, mainExecutor, 2));
    }

    /** Whether the intro plays before a prompt (AlertTask): the tree names no intro sound, so never. */
    public static boolean shouldAddIntro(AlertMode mode, AlertSettings settings, StateHolder navState) {
        return false;
    }

    /** Whether voice guidance is on (the switch's current value). */
    public boolean voiceGuidanceOn() {
        try {
            return Boolean.TRUE.equals(app.future.BaseFuture.getUninterruptibly(voiceGuidance.readyFuture()));
        } catch (java.util.concurrent.ExecutionException e) {
            return false;
        }
    }

    /** A new route under guidance: its steps are spoken from the start; one replacing a guided route is a reroute. */
    @Override
    public void onRouteUpdate(RouteSnapshot snapshot) {
        DurationCalculator started = snapshot.routes.getSelectedRoute();
        boolean reroute;
        synchronized (this) {
            reroute = guiding && route != null && started != route;
            route = started;
            announcedStep = -1;
            arrivalPlayed = false;
        }
        if (reroute) {
            // Guiding, rerouted, when, the travel mode (as TrafficAlertNotifier reads them), to each watcher (ActionConsumer kind 21).
            route.RouteFlags flags = new route.RouteFlags(true, true, false, false, snapshot.timeMillis, null, started.travelMode);
            routeWatchers.forEach(new app.dispatch3.ActionConsumer(21, flags));
        }
    }

    /** Each tick of the navigator: the prompts due at the fix. */
    @Override
    public void onStateChanged(NavigationState state) {
        RouteData guided = state.guidance == null ? null : state.guidance.routeData;
        RouteStatus status = guided == null ? null : guided.currentRoute();
        if (status == null || status.currentStep == null || status.offset < 0) {
            guiding = guided != null && guided.guidanceActive;
            return;
        }
        guiding = true;
        TimedStep step = status.currentStep;
        int toManeuver = step.length - status.offset;
        double toEnd = 0;
        for (TimedStep rest = step; rest != null; rest = rest.next) {
            toEnd += rest.length;
        }
        toEnd -= status.offset;
        TimedStep speak = null;
        boolean arrival = false;
        synchronized (this) {
            if (status.route != route) {
                // The navigator follows another of its routes (an alternate the user took): its steps from here.
                route = status.route;
                announcedStep = step.index;
                arrivalPlayed = false;
            }
            if (announcedStep < step.index) {
                speak = step;
            } else if (step.next != null && announcedStep < step.next.index && toManeuver <= ANNOUNCE_METERS) {
                speak = step.next;
            }
            if (speak != null) {
                announcedStep = speak.index;
            }
            if (!arrivalPlayed && toEnd <= ARRIVAL_METERS) {
                arrivalPlayed = arrival = true;
            }
        }
        if (speak != null && speak.instruction != null && !speak.instruction.isEmpty() && voiceGuidanceOn()) {
            speak(speak.instruction, speak);
        }
        if (arrival) {
            playSound(ARRIVAL_SOUND, "");
        }
    }

    /** Speaks the text (the step it announces, or null) with the speech engine, logged by the speech metrics. */
    public void speak(String text, TimedStep step) {
        PromptRequest request = new PromptRequest(PromptType.OTHER, new app.tts.Mode(text, null), new PromptRequest.Item(step == null ? 0 : step.index));
        request.kind = app.guidance.RouteEventKind.ERROR;
        play(request, new SpeechMessage(new SpeechContent(text, null), step));
    }

    /** Plays the tone (a raw sound), followed by the text when there is one (TrafficAlertNotifier's prompts). */
    public void playSound(int soundResId, String text) {
        boolean spoken = text != null && !text.isEmpty();
        PromptRequest request = new PromptRequest(spoken ? PromptType.OTHER : PromptType.PREROLL_SOUND_ONLY,
                new app.tts.Mode(spoken ? text : "", null), new PromptRequest.Item(0));
        request.kind = app.guidance.RouteEventKind.ERROR;
        request.soundResId = soundResId;
        play(request, spoken ? new SpeechMessage(new SpeechContent(text, null), null) : null);
    }

    /** Queues the request's alert; it plays once those asked before it are done. */
    public void play(PromptRequest request, SpeechMessage message) {
        FloorAdapter adapter = new FloorAdapter();
        adapter.manager = this;
        adapter.request = request;
        adapter.mode = AlertMode.GUIDANCE;
        adapter.activeAdapters = activeAdapters;
        adapter.loadExecutor = mainExecutor;
        adapter.scheduler = mainExecutor;
        adapter.callbackExecutor = mainExecutor;
        adapter.metrics = clearcut;
        adapter.player = new AlertController(2, adapter);
        adapter.playbackState = finished -> true;
        adapter.modeFilter = mode -> sensorHub.getMode() == AudioMode.MUTED;
        adapter.alertSettings = alertSettings;
        adapter.navState = navState;
        adapter.statusSource = () -> new FloorAdapter.Status(false);
        adapter.settings = settings;
        adapter.resources = application.getResources();
        adapter.audioFactory = audioFactory;
        // The speech metrics: the message is published now, prepared when AlertTask sets it up, played when it starts.
        if (message != null) {
            speechLogger.onSpeechStart(message);
        }
        adapter.requestObserver = asked -> {
            if (message != null) {
                speechLogger.onSpeechEnd(message);
            }
        };
        adapter.observer = new AudioSession() {
            @Override
            public void onPlaybackStarted(int itemId) {
                if (message != null) {
                    speechLogger.onSpeechCancel(message);
                }
            }
        };
        adapter.callback = new AlertCallback() {
            @Override
            public void onStarted(long duration, int type) {
            }

            @Override
            public void onError(int result, int type) {
                if (message != null) {
                    speechLogger.onEndState(result);
                }
                done(adapter);
            }
        };
        adapter.listener = (state, errorCode) -> {
            if (message != null) {
                speechLogger.onSpeechError(message, errorCode);
            }
            done(adapter);
        };
        synchronized (this) {
            if (currentAdapter != null) {
                queue.add(adapter);
                return;
            }
            currentAdapter = adapter;
        }
        start(adapter);
    }

    /** Sets up the adapter's alert (AlertTask on the main thread), then PlaybackCallback kind 0 goes on. */
    private void start(FloorAdapter adapter) {
        activeAdapters.add(adapter);
        RouteConverters.addFailureListener(
                cb.p1_2.P(RouteConverters.submitCallable(new FieldSupplier(adapter), adapter.loadExecutor),
                        new AlertTask(adapter, false), adapter.scheduler),
                new PlaybackCallback(adapter, 0), adapter.scheduler);
    }

    /** The adapter's alert is done (played, or reported without playing): the next one starts. */
    private void done(FloorAdapter adapter) {
        FloorAdapter next;
        synchronized (this) {
            if (currentAdapter != adapter) {
                return;
            }
            next = queue.poll();
            currentAdapter = next;
        }
        if (next != null) {
            start(next);
        }
    }
}
