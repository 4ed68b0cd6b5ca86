/*
 * Connects ads-badge callbacks to the map view. Lifecycle calls go to the camera holder, the timer
 * and the listener hub, and badge calls go either to a task-queue executor or to a MapEngine.
 * Every collaborator is reached through a ClientConfig provider and cast where it is used, so each
 * provider must yield the type its casts expect. setBadge is the main path: clockSource turns the
 * badge's session into an Envelope, and that envelope either keeps, replaces or stops the single
 * active layer, or becomes one MapEngine operation that is submitted. The only mutable field is
 * activeSession, guarded by the instance monitor.
 */
package app.mapview2;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import app.future.ClockSource;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.locks.ReentrantLock;

import app.messages4.CountBuilder;
import app.messages4.DataBuilder;
import app.messages4.DataMessage;
import app.messages4.EmptyMessage2;
import app.messages4.RangeSpecBuilder;
import app.messages4.RouteOptions2;
import app.messages4.RouteRequest3;
import app.messages4.SessionSettingsBuilder;

import app.messages5.ValueSupplier;

import app.render.Screen;
import app.render.ViewState;

import app.proto11.Envelope;
import app.proto11.Session;
import app.proto11.SessionBuilder;

import collect.ProviderFactory;
import app.values.EntryValue;

import navigation.messages2.MapSettings;
import navigation.messages2.MapWrapper;
import navigation.messages2.TileSettings;
import navigation.messages2.ZoomWrapper;

import labels.RenderHost;

import app.ads.AdsBadge;
import app.ads.AdsBadgeLifecycle;
import app.ads.AdsBadgeListener;
import app.ads.AdsBadgeWatcher;
import app.badges.Badge;
import app.camera.CameraHolder;
import app.camera3.CameraSetup;
import app.display.DisplayState;
import app.events.EventDispatcher;
import events.ChangeListener;
import app.overlay4.ExtendedListener;
import map.render.MapEngine;
import app.mapops.MapOperation;
import app.modes.ModeHolder;
import navsupport.FeatureGate;
import navsupport.TaskQueue;
import app.overlay.OverlayController;
import app.overlay3.SequenceCounter;
import linestyle.LayerHandle;
import app.panels.PanelRegistry;
import app.provide.ClientConfig;
import app.camera.RenderState;
import app.screen.ScreenProvider;
import app.styles.StyleSpec;
import app.core3.Holder;
import app.timing.TimerHolder;
import app.transition.TransitionType;
import app.valuecase.ValueCase;

import labeling.adapter.LabelerFactory;

/**
 * Bridges ad-badge callbacks to the map. If the navigation engine holder has a task queue, badges
 * and sessions go to its executor and setBadge keeps at most one active layer. Otherwise
 * everything goes to the MapEngine.
 */
public final class MapViewHost implements AdsBadgeListener, AdsBadgeLifecycle, ChangeListener {

    /**
     * Used only in refreshConfiguration, to read the current font scale from the resources.
     */
    public final Context context;
    /**
     * Each provider field is set once in the constructor and read with get() plus a cast at every
     * use, and each field keeps one cast type across methods; for example, viewControllerProvider
     * is always read as a CameraHolder.
     */
    public final ClientConfig viewControllerProvider;
    public final ClientConfig handlerProvider;
    public final ClientConfig uiStateProvider;
    public final ClientConfig mapStateProvider;
    public final ClientConfig listenerHubProvider;
    public final ClientConfig optionalListenerProvider;
    public final ClientConfig panelProvider;
    public final ClientConfig rendererProvider;
    public final ClientConfig analyticsProvider;
    public final ClientConfig routeStateProvider;
    public final ClientConfig viewRegistryProvider;
    public final ClientConfig navigationProvider;
    public final ClientConfig routePlannerProvider;
    /**
     * Read as a Holder whose isPresent() picks the executor path in showBadge, hideBadge and
     * setBadge; it is fetched again on every call rather than cached here.
     */
    public final ClientConfig navigationEngineProvider;
    /**
     * Read as a ScreenProvider in setBadgeState, whereas other methods reach a Screen through
     * CameraHolder.getScreen().
     */
    public final ClientConfig routeCacheProvider;
    public final ClientConfig sharedRendererProvider;
    public final ClientConfig featureFlagProvider;
    public final ClientConfig dialogProvider;
    /**
     * Read and written only inside synchronized (this) in setBadge. The previous layer is
     * always stopped before a new one is assigned.
     */
    public LayerHandle activeSession;
    /**
     * Template for layer requests built in setBadge. Its data field (bit 1) is not set here.
     */
    public static final RouteRequest3 defaultConfig;

    static {
        // defaultConfig is assembled once at class load. The options get field 14 with bit 1, plus
        // a priority message holding the single value 10 with bit 4, and are stored in the request
        // with bit 2. The map settings get code 68109 with bit 1 and tile settings with zoom 14
        // under bit 2, and are stored in the request with bit 0x40.
        SessionSettingsBuilder settings = (SessionSettingsBuilder) RouteRequest3.defaultInstance.u();
        RangeSpecBuilder options = (RangeSpecBuilder) RouteOptions2.defaultInstance.u();
        // The same o()/r() guard comes before every write through a builder's b object in this
        // file, so keep it in front of any new field write.
        if (!options.b.o()) {
            options.r();
        }
        RouteOptions2 routeOptions = (RouteOptions2) options.b;
        routeOptions.bitField0 |= 1;
        routeOptions.field = 14;
        CountBuilder spec = (CountBuilder) EmptyMessage2.defaultInstance.u();
        spec.addValue(10);
        if (!options.b.o()) {
            options.r();
        }
        RouteOptions2 rangeChecked = (RouteOptions2) options.b;
        rangeChecked.priority = (EmptyMessage2) spec.u();
        rangeChecked.bitField0 |= 4;
        if (!settings.b.o()) {
            settings.r();
        }
        RouteRequest3 sanitized = (RouteRequest3) settings.b;
        sanitized.options = (RouteOptions2) options.u();
        sanitized.bitField0 |= 2;
        v_2 anchor = (MapWrapper) MapSettings.defaultInstance.u();
        if (!anchor.b.o()) {
            anchor.r();
        }
        MapSettings failureCollector = (MapSettings) anchor.b;
        failureCollector.presentFields |= 1;
        failureCollector.code = 68109;
        v_2 zoom = (ZoomWrapper) TileSettings.defaultInstance.u();
        if (!zoom.b.o()) {
            zoom.r();
        }
        TileSettings snapshot = (TileSettings) zoom.b;
        snapshot.zoom = 14;
        snapshot.presentFields |= 2;
        TileSettings triggerFailure = (TileSettings) zoom.u();
        if (!anchor.b.o()) {
            anchor.r();
        }
        MapSettings expected = (MapSettings) anchor.b;
        expected.tileSettings = triggerFailure;
        expected.presentFields |= 2;
        if (!settings.b.o()) {
            settings.r();
        }
        RouteRequest3 waypoints = (RouteRequest3) settings.b;
        waypoints.mapSettings = (MapSettings) anchor.u();
        waypoints.bitField0 |= 0x40;
        defaultConfig = (RouteRequest3) settings.u();
    }

    /**
     * Arguments are stored by position, and several land in fields with different names: router
     * goes to handlerProvider, sessionState to mapStateProvider, panelController to
     * rendererProvider, routeActions to navigationEngineProvider, loggerProvider to
     * routeCacheProvider, and cacheRegistry to dialogProvider.
     */
    public MapViewHost(Context context, ClientConfig viewController, ClientConfig router,
                       ClientConfig uiState, ClientConfig sessionState,
                       ClientConfig listenerHub, ClientConfig optionalListener,
                       ClientConfig panelRegistry, ClientConfig panelController,
                       ClientConfig analyticsController,
                       ClientConfig sanitizer, ClientConfig telemetry,
                       ClientConfig diagnosticsActions, ClientConfig uiRepository,
                       ClientConfig routeActions, ClientConfig loggerProvider,
                       ClientConfig telemetryProvider, ClientConfig featureFlagGate,
                       ClientConfig cacheRegistry, ClockSource clockSource) {
        ProviderFactory.mapOf(Boolean.FALSE, new EntryValue(), Boolean.TRUE, new EntryValue());
        new HashMap<>();
        new ReentrantLock();
        new HashSet<>();
        this.context = context;
        this.viewControllerProvider = viewController;
        this.handlerProvider = router;
        this.uiStateProvider = uiState;
        this.mapStateProvider = sessionState;
        this.listenerHubProvider = listenerHub;
        this.optionalListenerProvider = optionalListener;
        this.panelProvider = panelRegistry;
        this.rendererProvider = panelController;
        this.analyticsProvider = analyticsController;
        this.routeStateProvider = sanitizer;
        this.viewRegistryProvider = telemetry;
        this.navigationProvider = diagnosticsActions;
        this.routePlannerProvider = uiRepository;
        this.navigationEngineProvider = routeActions;
        this.routeCacheProvider = loggerProvider;
        this.sharedRendererProvider = telemetryProvider;
        this.featureFlagProvider = featureFlagGate;
        this.dialogProvider = cacheRegistry;
        // onDestroy only fetches and casts the FeatureGate, so a featureFlagProvider that yields
        // another type fails here with ClassCastException; most public methods start the same way.
        this.onDestroy();
        // The watcher is optional. When present, it is added to the dispatcher's listener list
        // under the dispatcher's own monitor, the same lock detach takes to remove it, so an add
        // and a remove on that list cannot interleave.
        Optional watcher = (Optional) this.optionalListenerProvider.get();
        if (true == watcher.isPresent()) {
            AdsBadgeWatcher badgeWatcher = (AdsBadgeWatcher) watcher.get();
            EventDispatcher controller = (EventDispatcher) this.listenerHubProvider.get();
            synchronized (controller) {
                controller.listeners.add(badgeWatcher);
            }
        }
    }

    /**
     * Maps the session kind to an Envelope. Kind 1 becomes a new envelope with valueCase 1
     * carrying primary as a long, kind 14 returns primary itself as the Envelope, kind 0 returns
     * the default envelope, and any other kind throws. Example: kind 1 with primary 42L gives
     * cacheClock 1, switchingProvider 0 and an envelope holding 42, while kind 14 gives cacheClock
     * 2 and switchingProvider 1.
     */
    public static Envelope clockSource(AdsBadge adToShow) {
        Session x = adToShow.model;
        int lock = x.kind;
        int cacheClock;
        if (lock != 0) {
            if (lock != 1) {
                if (lock != 14) {
                    cacheClock = 0;
                } else {
                    cacheClock = 2;
                }
            } else {
                cacheClock = 1;
            }
        } else {
            cacheClock = 3;
        }
        // throw null raises NullPointerException, so a kind outside 0, 1 and 14 also aborts
        // setBadge, and on its executor path this happens after showSession has already run.
        if (cacheClock == 0) {
            throw null;
        }
        int switchingProvider = cacheClock - 1;
        if (switchingProvider != 0) {
            if (switchingProvider != 1) {
                return Envelope.DEFAULT_INSTANCE;
            }
            // Only kind 14 reaches this point, so the check always holds and primary is returned
            // as is.
            if (lock == 14) {
                return (Envelope) x.primary;
            }
            return Envelope.DEFAULT_INSTANCE;
        }
        v_2 builder = (SessionBuilder) Envelope.DEFAULT_INSTANCE.u();
        // Only kind 1 reaches here, so x.kind == 1 holds and primary is read as a Long.
        long cached = x.kind == 1 ? ((Long) x.primary).longValue() : 0L;
        if (!builder.b.o()) {
            builder.r();
        }
        Envelope timeSource = (Envelope) builder.b;
        timeSource.valueCase = 1;
        timeSource.value = cached;
        return (Envelope) builder.u();
    }

    /**
     * Leaves an uninitialized screen untouched; otherwise it disables both the overlay and the
     * renderer.
     */
    @Override
    public final void onStart() {
        this.onDestroy();
        Screen scope = (Screen) ((CameraHolder) this.viewControllerProvider.get()).getScreen();
        if (!scope.initialized) {
            return;
        }
        scope.overlay.setEnabled(false);
        ((RenderHost) scope.renderer).setActive(false);
    }

    /**
     * Reads the mode flag and calls getClass() on it, which only throws NullPointerException when
     * the flag value is null; no state changes.
     */
    @Override
    public final void onChanged() {
        ((Boolean) ((ModeState) this.dialogProvider.get()).flag.getValue()).getClass();
    }

    /**
     * Replaces the screen's mode while keeping the state's version and enabled flag. Under
     * stateLock it builds on the pending state if one exists, otherwise on the current state. It
     * then installs a ModeHolder built with first argument 2, a STANDARD transition and a config
     * derived from newState.
     */
    @Override
    public final void setBadgeState(ValueSupplier newState) {
        this.onDestroy();
        Screen renderHost = (Screen) ((ScreenProvider) this.routeCacheProvider.get()).screen;
        renderHost.prepare();
        synchronized (renderHost.stateLock) {
            ViewState state = renderHost.pendingState;
            if (state == null) {
                state = renderHost.currentState;
            }
            ModeHolder holder = state.mode;
            int newCamera = state.version;
            au_2 newMapConfig = au_2.a(newState);
            boolean adsBadgeController = state.mode.enabled;
            ModeHolder controller = new ModeHolder(2, TransitionType.STANDARD, newMapConfig, adsBadgeController, null);
            renderHost.setState(new ViewState(controller, newCamera));
        }
    }

    /**
     * Routed the same way as hideBadge: with the engine holder present the whole badge goes to the
     * executor, otherwise only its key goes to the MapEngine. Both methods must keep the same
     * routing, or a badge would be removed somewhere other than where it was added.
     */
    @Override
    public final void showBadge(Badge badge) {
        this.onDestroy();
        Holder listener = (Holder) this.navigationEngineProvider.get();
        if (true == listener.isPresent()) {
            ((TaskQueue) listener.get()).executor.attach(badge);
        } else {
            ((MapEngine) this.handlerProvider.get()).addBadge(badge.key);
        }
    }

    @Override
    public final void hideBadge(Badge badge) {
        this.onDestroy();
        Holder holder = (Holder) this.navigationEngineProvider.get();
        boolean manager = holder.isPresent();
        if (manager) {
            ((TaskQueue) holder.get()).executor.detach(badge);
        } else {
            ((MapEngine) this.handlerProvider.get()).removeBadge(badge.key);
        }
    }

    /**
     * Stores the render state on the screen's render options, and unlike most methods here it does
     * not call onDestroy first.
     */
    @Override
    public final void bindAd(RenderState controller) {
        ((Screen) ((CameraHolder) this.viewControllerProvider.get()).getScreen())
                .renderOptions.state = controller;
    }

    /**
     * Two paths, chosen by whether the engine holder is present. On the executor path the session,
     * or Session.DEFAULT_INSTANCE for a null badge, is shown first. Then, under the monitor, the
     * active layer is kept if it already carries the same value; otherwise it is stopped and
     * replaced by a layer built from defaultConfig. A null badge only stops the layer. On the
     * MapEngine path a single operation is built from the envelope case and submitted.
     */
    @Override
    public final void setBadge(AdsBadge adToShow) {
        Holder snapshot = (Holder) this.navigationEngineProvider.get();
        boolean present = snapshot.isPresent();
        long cached = 0L;
        RouteRequest3 request = null;
        MapOperation operation = null;
        if (present) {
            Session badgeSession = adToShow == null ? Session.DEFAULT_INSTANCE : adToShow.model;
            this.onDestroy();
            ((TaskQueue) snapshot.get()).executor.showSession(badgeSession);
            // The monitor makes the read, stop and replace of activeSession atomic against other
            // setBadge calls, and no other method in this class touches activeSession.
            synchronized (this) {
                if (adToShow != null) {
                    Envelope observer = MapViewHost.clockSource(adToShow);
                    LayerHandle current = this.activeSession;
                    if (current != null) {
                        RouteRequest3 activeRequest = current.getState();
                        // A layer can only be compared when its request has the data bit set;
                        // without that bit it is always stopped and replaced.
                        if ((activeRequest.presentFields & 1) != 0) {
                            DataMessage cachedPlan = activeRequest.data;
                            if (cachedPlan == null) {
                                cachedPlan = DataMessage.defaultInstance;
                            }
                            // An ordinal of 0 ends in NullPointerException via throw null, and the
                            // monitor is released as the exception propagates.
                            int restricted = ValueCase.ordinalOf(observer.valueCase);
                            int beanHolder = restricted - 1;
                            if (restricted == 0) {
                                throw null;
                            }
                            // The active layer already shows the requested value.
                            if (beanHolder != 0
                                    ? beanHolder == 6 && cachedPlan.equals(observer.valueCase == 7
                                            ? (DataMessage) observer.value : DataMessage.defaultInstance)
                                    : (cachedPlan.presentFields & 1) != 0 && cachedPlan.value
                                            == (observer.valueCase == 1 ? ((Long) observer.value).longValue() : 0L)) {
                                // Example: active data value 42 and a case-index-0 envelope
                                // holding 42 return here and keep the running layer, while an
                                // envelope holding 43 falls through, stops the layer and starts a
                                // new one with 43. Case index 6 instead compares whole
                                // DataMessages with equals.
                                return;
                            }
                        }
                        // The old layer is stopped and cleared before any replacement is built, so
                        // when the case index is neither 0 nor 6 the method ends with no active
                        // layer.
                        LayerHandle previous = this.activeSession;
                        previous.stop();
                        this.activeSession = null;
                    }
                    int caseNumber = ValueCase.ordinalOf(observer.valueCase);
                    int caseIndex = caseNumber - 1;
                    if (caseNumber == 0) {
                        throw null;
                    }
                    if (caseIndex != 0) {
                        if (caseIndex == 6) {
                            // Case index 6 starts from a builder obtained from defaultConfig and
                            // sets the request data to the envelope's DataMessage, or the default
                            // instance when valueCase is not 7, along with bit 1.
                            RouteRequest3 templates = MapViewHost.defaultConfig;
                            v_2 engine = (v_2) templates.bo(5, null);
                            engine.y(templates);
                            SessionSettingsBuilder envelope = (SessionSettingsBuilder) engine;
                            DataMessage fixedDefault;
                            if (observer.valueCase == 7) {
                                fixedDefault = (DataMessage) observer.value;
                            } else {
                                fixedDefault = DataMessage.defaultInstance;
                            }
                            if (!envelope.b.o()) {
                                envelope.r();
                            }
                            RouteRequest3 ratioDefault = (RouteRequest3) envelope.b;
                            fixedDefault.getClass();
                            ratioDefault.data = fixedDefault;
                            ratioDefault.bitField0 |= 1;
                            request = (RouteRequest3) envelope.u();
                        }
                    } else {
                        // Case index 0 wraps the envelope's long in a new DataMessage with bit 1
                        // set and stores it as the request data with bit 1; cached stays 0 when
                        // valueCase is not 1.
                        RouteRequest3 templates = MapViewHost.defaultConfig;
                        v_2 timer = (v_2) templates.bo(5, null);
                        timer.y(templates);
                        SessionSettingsBuilder recorderHandle = (SessionSettingsBuilder) timer;
                        v_2 engine = (DataBuilder) DataMessage.defaultInstance.u();
                        if (observer.valueCase == 1) {
                            cached = (Long) observer.value;
                        }
                        if (!engine.b.o()) {
                            engine.r();
                        }
                        DataMessage fixedDefault = (DataMessage) engine.b;
                        fixedDefault.presentFields |= 1;
                        fixedDefault.value = cached;
                        DataMessage built = (DataMessage) engine.u();
                        if (!recorderHandle.b.o()) {
                            recorderHandle.r();
                        }
                        RouteRequest3 original = (RouteRequest3) recorderHandle.b;
                        original.data = built;
                        original.bitField0 |= 1;
                        request = (RouteRequest3) recorderHandle.u();
                    }
                    // The new handle is assigned to activeSession before start() runs, so even if
                    // start() throws, the field refers to it and the next setBadge call stops it.
                    if (request != null) {
                        (this.activeSession = ((LabelerFactory) this.routePlannerProvider.get()).createLabeler(request)).start();
                    }
                    return;
                }
                // A null badge on the executor path only stops the current layer and drops the
                // reference.
                LayerHandle ratioMax = this.activeSession;
                if (ratioMax != null) {
                    ratioMax.stop();
                    this.activeSession = null;
                }
            }
            return;
        }
        // The MapEngine path runs without the monitor and never reads or writes activeSession.
        MapEngine mapEngine = (MapEngine) this.handlerProvider.get();
        // With a null badge no operation is built, and submit receives null.
        if (adToShow != null) {
            Envelope observer = MapViewHost.clockSource(adToShow);
            int restricted = ValueCase.ordinalOf(observer.valueCase);
            int caseIndex = restricted - 1;
            if (restricted == 0) {
                throw null;
            }
            if (caseIndex != 0) {
                if (caseIndex != 6) {
                    // Case index 2 raises NullPointerException via throw null.
                    if (caseIndex == 2) {
                        throw null;
                    }
                    // Index 3 takes a StyleSpec from valueCase 4 and passes the badge's a and b
                    // fields plus its level; any other remaining index goes to requestAt.
                    if (caseIndex != 3) {
                        operation = mapEngine.requestAt(n0_2.E(adToShow.badge));
                    } else {
                        StyleSpec name = observer.valueCase == 4 ? (StyleSpec) observer.value : StyleSpec.defaultInstance;
                        h0_2 pos = adToShow.badge;
                        int level = adToShow.level;
                        operation = mapEngine.requestStyled(name, pos.a, pos.b, level);
                    }
                } else {
                    operation = mapEngine.requestData(
                            observer.valueCase == 7 ? (DataMessage) observer.value : DataMessage.defaultInstance,
                            n0_2.E(adToShow.badge));
                }
            } else {
                // cached is still 0 on this path, so an envelope without a long requests id 0.
                long id = observer.valueCase == 1 ? ((Long) observer.value).longValue() : cached;
                h0_2 badgePosition = adToShow.badge;
                operation = mapEngine.requestById(badgePosition.a, badgePosition.b, id);
            }
        }
        mapEngine.submit(operation);
    }

    /**
     * Resolves the ModeState and FeatureGate providers before returning the camera holder's view,
     * so a wrongly typed provider fails here.
     */
    @Override
    public final View getView() {
        ((ModeState) this.dialogProvider.get()).getClass();
        this.onDestroy();
        return ((CameraHolder) this.viewControllerProvider.get()).getView();
    }

    /**
     * The camera attaches before the timer starts; detach reverses this order, stopping the timer
     * before the camera detaches.
     */
    @Override
    public final void attach() {
        this.onDestroy();
        ClientConfig cameraProvider = this.viewControllerProvider;
        CameraHolder holder = (CameraHolder) cameraProvider.get();
        new Point();
        holder.settings.getClass();
        ((CameraHolder) cameraProvider.get()).onAttach();
        ((TimerHolder) this.analyticsProvider.get()).start();
    }

    /**
     * Forwards onResume to the camera holder; the mode-state reads only resolve the provider and
     * check the flag value for null, changing nothing.
     */
    @Override
    public final void resume() {
        this.onDestroy();
        ((CameraHolder) this.viewControllerProvider.get()).onResume();
        this.getModeState().getClass();
        ((Boolean) this.getModeState().flag.getValue()).getClass();
        this.getModeState().getClass();
        this.onDestroy();
    }

    /**
     * Mirrors resume with onPause; the mode state is resolved but not otherwise used.
     */
    @Override
    public final void pause() {
        this.onDestroy();
        ((CameraHolder) this.viewControllerProvider.get()).onPause();
        this.getModeState().getClass();
        this.onDestroy();
    }

    @Override
    public final void detach() {
        this.onDestroy();
        ((TimerHolder) this.analyticsProvider.get()).stop();
        ((CameraHolder) this.viewControllerProvider.get()).onDetach();
        // Removes the watcher under the same dispatcher monitor the constructor used to add it.
        // Only the constructor adds it, so after detach it stays off the list for this host.
        Optional panelRegistry = (Optional) this.optionalListenerProvider.get();
        if (true == panelRegistry.isPresent()) {
            AdsBadgeWatcher mapManager = (AdsBadgeWatcher) panelRegistry.get();
            EventDispatcher complexListener = (EventDispatcher) this.listenerHubProvider.get();
            synchronized (complexListener) {
                complexListener.listeners.remove(mapManager);
            }
        }
    }

    /**
     * Re-applies the renderer's display value to the screen, but only when the screen is
     * initialized and the renderer returns a non-null DisplayState.
     */
    @Override
    public final void refreshConfiguration() {
        float fontScale = this.context.getResources().getConfiguration().fontScale;
        this.onDestroy();
        CameraHolder cameraHolder = (CameraHolder) this.viewControllerProvider.get();
        cameraHolder.settings.getClass();
        Screen uiState = (Screen) cameraHolder.getScreen();
        if (uiState.initialized) {
            DisplayState badge = ((RenderHost) uiState.renderer).getDisplayState();
            if (badge != null) {
                uiState.applyDisplayValue(badge.value);
            }
        }
    }

    /**
     * Each accessor casts whatever one provider returns, so a provider wired to another type fails
     * with ClassCastException at the call, not at construction.
     */
    @Override
    public final CameraSetup getImageState() {
        return (CameraSetup) this.navigationProvider.get();
    }

    @Override
    public final OverlayController getOverlayController() {
        return (OverlayController) this.panelProvider.get();
    }

    @Override
    public final PanelRegistry getPanelRegistry() {
        return (PanelRegistry) this.rendererProvider.get();
    }

    @Override
    public final ExtendedListener getSizeSpec() {
        return (ExtendedListener) this.viewRegistryProvider.get();
    }

    /**
     * This is the same provider setBadge uses to create layers.
     */
    @Override
    public final LabelerFactory getColorState() {
        return (LabelerFactory) this.routePlannerProvider.get();
    }

    @Override
    public final SequenceCounter getShapeState() {
        return (SequenceCounter) this.sharedRendererProvider.get();
    }

    @Override
    public final ModeState getModeState() {
        return (ModeState) this.dialogProvider.get();
    }

    /**
     * Visibility is the FeatureGate's enabled flag, fetched again on every call.
     */
    @Override
    public final boolean isVisible() {
        return ((FeatureGate) this.featureFlagProvider.get()).isEnabled();
    }

    @Override
    public final void onDestroy() {
        // Only resolves the feature gate; the instance is not used further.
        FeatureGate gate = (FeatureGate) this.featureFlagProvider.get();
    }
}
