/*
 * Wires incident callouts into the map and navigation lifecycle. The constructor takes the map
 * session and job runner from the camera's screen, builds a ScoringEngine from a three-entry
 * scorer list, and records whether the camera was started and whether map-core markers are
 * enabled. onPause registers this controller on the event bus with a single handler that routes
 * IncidentCalloutEvent to an IncidentCalloutDispatch on the UI thread. onResume unregisters it,
 * cancels and clears the pending tile jobs, and releases the callout presenter. The remaining
 * lifecycle callbacks do nothing, and the static reportIncidentCount writes an incident count into
 * a route-options builder.
 */
package app.incident2;

import android.content.Context;
import android.content.res.Configuration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.callout.CalloutPresenter;
import app.dispatch2.IncidentCalloutDispatch;
import app.engine.ScoringEngine;
import app.eventbus.ListenerBinding;
import app.eventbus.ListenerRegistry;
import app.eventbus.RegistryOwner;
import app.calloutevents.IncidentCalloutEvent;
import collect.ActivityMap;
import collect.ProviderFactory;
import app.identity.scope.ObjectHolder;
import app.incidents.IncidentHelper;
import app.listener.PickResult;
import app.map7.MapCallbacks;
import app.messages4.MessageExtensions;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.navigation8.LifecycleListener;
import app.navigation8.NavigationStateListener;
import navstate.NavigationState;
import app.plugin.ServiceHolder;
import app.proto12.FieldWrapper;
import app.proto12.Step2;
import app.protos.CoordinatesBuilder;
import app.protos.Notice;
import app.render.Screen;
import app.render.Session2;
import app.routes.RouteWriter;
import app.scoring.CoverageScorer;
import app.scoring.ScorerList;
import app.settings.GmmSettings;
import app.tags.Tag;
import app.tagsets.Tags;
import threading.ThreadExecutors;
import app.time.TimeSpan;
import app.guidance2.Mode;
import app.wire.Payload;
import config.suppliers.ClientParameters;
import maps.camera.CameraSource;
import nav.events.EventDispatcher;
import nav.events.TileJob;
import navigation.messages2.Route;
import navigation.messages2.RouteBuilder;

public final class IncidentsController implements LifecycleListener, NavigationStateListener {
    /**
     * Raw list that onResume treats as TileJob entries: each entry is cancelled, then the list is
     * emptied.
     */
    public final ArrayList pendingListeners;
    public final ScoringEngine typeMapper;
    public final ClientParameters config;
    public final IncidentHelper incidentHelper;
    public final GmmSettings gmmSettings;
    public final TimeSpan clock;
    public final ServiceHolder lifecycleSource;
    public final Executor executor;
    public final PickResult listenerRegistry;
    public final Session2 mapSession;
    public final RegistryOwner eventBus;
    public final CameraSource camera;
    public final EventDispatcher jobRunner;
    public final Mode navigator;
    public final boolean useMarkers;
    public final Context context;
    /**
     * Callout presenter that onResume releases and sets to null; if it is already null, onResume
     * skips the release.
     */
    public CalloutPresenter session;
    /** The callout styles, made at the first callout (IncidentCalloutDispatch). */
    public app.callout.ConfigFactory calloutFactory;
    /** Whether the callouts use their night icons: read from the camera when the callout styles are made. */
    public boolean nightMode;
    /**
     * Camera's started state, sampled once at construction.
     */
    public boolean started;
    /**
     * Shared timeout of 10 seconds, used by EventSubscriber and ResultSubscriber for every
     * IncidentRequest they post.
     */
    public static final Duration timeout = Duration.ofSeconds(10L);
    public static final Tag TAG = Tags.INCIDENTS;
    /** The callouts' logged id (IncidentCalloutDispatch writes it into each callout's notice); its number is not given. */
    public static final app.values.IntValue featureFlag = new app.values.IntValue(0);

    public IncidentsController(CameraSource camera, Mode repository, ServiceHolder navLifecycleSource, PickResult mapListenerRegistry, Context context, RegistryOwner eventBus, GmmSettings gmmSettings, ClientParameters clientParams, TimeSpan instantSource, IncidentHelper telemetryCollector, Executor executor) {
        pendingListeners = new ArrayList<>();
        this.camera = camera;
        navigator = repository;
        lifecycleSource = navLifecycleSource;
        listenerRegistry = mapListenerRegistry;
        this.context = context;
        // Both the session and the job runner come from the camera's screen, which must be a
        // Screen or the cast throws.
        mapSession = ((Screen) camera.getScreen()).session;
        jobRunner = ((Screen) camera.getScreen()).jobRunner;
        // Scorer entries: ObjectHolder(27), a CoverageScorer added with addPositive(10) and
        // MapCallbacks added with addNegative(1); the built payload configures the typeMapper
        // engine.
        ScorerList scorerList = new ScorerList();
        scorerList.add(new ObjectHolder(27));
        scorerList.addPositive(10, new CoverageScorer());
        scorerList.addNegative(1, new MapCallbacks());
        Payload payload = scorerList.build();
        typeMapper = new ScoringEngine(payload);
        started = this.camera.isStarted();
        this.eventBus = eventBus;
        this.gmmSettings = gmmSettings;
        config = clientParams;
        clock = instantSource;
        incidentHelper = telemetryCollector;
        this.executor = executor;
        // When the map-core geo consumer flag is on, the navigator and the map listener registry
        // must be non-null; requireNonNull throws NullPointerException at construction rather than
        // at a later use.
        useMarkers = config.getMapCoreGeoConsumer().enabled;
        if (useMarkers) {
            Objects.requireNonNull(repository);
            Objects.requireNonNull(mapListenerRegistry);
        }
    }

    @Override
    public final void onResume() {
        ((ListenerRegistry) eventBus).unregister(this);
        ArrayList pendingListeners = this.pendingListeners;
        // Each element must be a TileJob; any other type throws ClassCastException inside this
        // loop, before the list is cleared.
        for (TileJob tileJob : (ArrayList<TileJob>) pendingListeners) {
            tileJob.cancel();
        }
        pendingListeners.clear();
        // Reading the field into a local and then nulling it makes a second call skip the release.
        CalloutPresenter currentSession = session;
        if (currentSession != null) {
            currentSession.release();
            session = null;
        }
    }

    @Override
    public final void onPause() {
        ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
        // The handler's binding executor is built from this pairing of the UI-thread key with the
        // injected executor.
        java.util.Map boundExecutor = ProviderFactory.of(uiThread, this.executor);
        // Builder sized for one entry, because IncidentCalloutEvent is the only event type this
        // controller handles.
        ActivityMap entry = new ActivityMap(1);
        Class<IncidentCalloutEvent> eventClass = IncidentCalloutEvent.class;
        entry.put(IncidentCalloutEvent.class, new IncidentCalloutDispatch(eventClass, this, uiThread, ListenerBinding.bindingExecutor(uiThread, boundExecutor)));
        ProviderFactory handlerMap = entry.build();
        ((ListenerRegistry) eventBus).register(this, handlerMap);
    }

    @Override
    public final void onNavigationUiStateChanged(NavigationState previousState, NavigationState currentState) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Writes an incident notice into the given builder in two steps: first a Step2 carrying a
     * Route of kind 21, written by RouteWriter, then a Notice whose type_ is i and whose count has
     * bit 8 set, attached under the routeRequestNotice extension. For example, i = 3 leaves the
     * builder holding a notice with type_ 3.
     */
    public static void reportIncidentCount(RouteOptionsBuilder routeOptionsBuilder, int i) {
        FieldWrapper stepBuilder = (FieldWrapper) Step2.DEFAULT_INSTANCE.u();
        RouteBuilder routeBuilder = (RouteBuilder) Route.defaultInstance.u();
        routeBuilder.setKind(21);
        Route route = (Route) routeBuilder.u();
        if (!stepBuilder.b.o()) {
            stepBuilder.r();
        }
        Step2 step = (Step2) stepBuilder.b;
        step.detail = route;
        // ORs 1 into step.index after setting detail.
        step.index |= 1;
        RouteWriter.write(routeOptionsBuilder, (Step2) stepBuilder.u());
        CoordinatesBuilder coordinatesBuilder = (CoordinatesBuilder) Notice.DEFAULT_INSTANCE.u();
        if (!coordinatesBuilder.b.o()) {
            coordinatesBuilder.r();
        }
        Notice notice = (Notice) coordinatesBuilder.b;
        notice.count |= 8;
        notice.type_ = i;
        Notice builtNotice = (Notice) coordinatesBuilder.u();
        routeOptionsBuilder.g(MessageExtensions.routeRequestNotice, builtNotice);
        RouteRequest2 routeRequest2 = (RouteRequest2) routeOptionsBuilder.u();
    }
}
