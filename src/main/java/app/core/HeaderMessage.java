package app.core;

import android.app.Application;

import actions.EventRegistration;
import app.cookies.ViewCookie;
import app.core3.Holder;
import app.events.EventSink;
import app.future.ClockSource;
import app.inject.ClientConfig;
import app.memory2.CacheManager;
import app.registry.RegistryOwner;
import app.time.TimeSpan;
import config.ActionConfig;
import config.ConfigProvider;
import eventtypes.EventType;
import logging.InteractionLog;
import repository.RouteRepository;
import us.LabelBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The impression-logging client (events.EventClient / eventlog.EventClientImpl in the tree's
 * other names): ModuleProvider builds it from 23 injected values, kept here as fields in its
 * argument order. Trackers register their event with it (register) and take their ids from its
 * shared counter (tagSupplier); each tracked impression's params are added to loggedParams under
 * paramsLock. Values whose classes are not in the build yet are held as Object.
 */
public final class HeaderMessage implements EventSink, ActionConfig {
    public final Application application;
    public final CacheManager analyticsManager;
    /** The clock the client's event times are read from. */
    public final TimeSpan clock;
    public final RegistryOwner storage;
    public final ClientConfig networkConfig;
    public final ClientConfig cacheConfig;
    public final ClientConfig settingsConfig;
    public final ClockSource navigationHandler;
    public final ClockSource statsCollector;
    public final Holder configHolder;
    public final Object session;
    public final Object map;
    public final ClientConfig tileConfig;
    public final Object search;
    public final Object location;
    public final ConfigProvider sensorProvider;
    public final Object report;
    public final ClientConfig eventConfig;
    public final Executor executor;
    public final ClockSource dispatcher;
    public final ClientConfig jobConfig;
    public final Holder workerHolder;
    public final Holder taskHolder;

    /** The shared counter: every tracker and every registered event takes its next number. */
    private final LogTag tag = new LogTag();
    public final Supplier<LogTag> tagSupplier = () -> tag;
    /** Guards loggedParams. Lock order: a tracker's entries first, then this. */
    public final Object paramsLock = new Object();
    /** The params of every impression tracked through this client, in order. */
    public final ArrayList<Object> loggedParams = new ArrayList<>();
    /** Impression listeners (none registered by the tree). */
    public final ArrayList<Object> listeners = new ArrayList<>();

    /** Guards lastValue and pending. */
    public final Object lock = new Object();
    /** The type of the last registered event outside the known set; null before the first. */
    public EventType lastValue;
    /** What is pending for lastValue's type; cleared when the type changes. */
    public final ArrayList<Object> pending = new ArrayList<>();
    /** Recent events: (epoch millis, type number) pairs, as app.core.VeatId. */
    public final ArrayList<Object> recentEvents = new ArrayList<>();
    /** Event observers (none registered by the tree). */
    public final ArrayList<Object> observers = new ArrayList<>();
    /** Every registration, in order; a token names its index here. */
    public final List<EventRegistration> registrations = new ArrayList<>();

    public HeaderMessage(
            Application application,
            CacheManager analyticsManager,
            TimeSpan clock,
            RegistryOwner storage,
            ClientConfig networkConfig,
            ClientConfig cacheConfig,
            ClientConfig settingsConfig,
            ClockSource navigationHandler,
            ClockSource statsCollector,
            Holder configHolder,
            Object session,
            Object map,
            ClientConfig tileConfig,
            Object search,
            Object location,
            ConfigProvider sensorProvider,
            Object report,
            ClientConfig eventConfig,
            Executor executor,
            ClockSource dispatcher,
            ClientConfig jobConfig,
            Holder workerHolder,
            Holder taskHolder) {
        this.application = application;
        this.analyticsManager = analyticsManager;
        this.clock = clock;
        this.storage = storage;
        this.networkConfig = networkConfig;
        this.cacheConfig = cacheConfig;
        this.settingsConfig = settingsConfig;
        this.navigationHandler = navigationHandler;
        this.statsCollector = statsCollector;
        this.configHolder = configHolder;
        this.session = session;
        this.map = map;
        this.tileConfig = tileConfig;
        this.search = search;
        this.location = location;
        this.sensorProvider = sensorProvider;
        this.report = report;
        this.eventConfig = eventConfig;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.jobConfig = jobConfig;
        this.workerHolder = workerHolder;
        this.taskHolder = taskHolder;
    }

    /**
     * Registers a tracker's event: the client keeps it and hands back the token naming the
     * registration (its index); the tracker's own id is set later with withId.
     */
    public ViewCookie register(EventRegistration registration) {
        synchronized (registrations) {
            registrations.add(registration);
            return new ViewCookie(registrations.size() - 1, -1L);
        }
    }

    /**
     * Logs a gesture (a long press, from app.binding2.LongClickInteractionListener) on a view whose
     * impression was logged, and gives the interaction begun under this client.
     */
    public InteractionLog logInteraction(app.events.Params impression, LabelBase gesture, RouteRepository params) {
        // What the client records of a gesture is not given by the tree; the interaction begun under this client is returned.
        return InteractionLog.begin(this, null);
    }
}
