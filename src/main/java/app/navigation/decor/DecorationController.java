/*
 * Keeps navigation map decoration in step with the route session and the UI thread. initialize()
 * builds the route request queue under lock, picks a route-request source for the location
 * pipeline and, the first time per session, wires session event dispatch and source listeners.
 * setRouteOptions() and reapplyRouteOptions() push route options into the session, stop() tears
 * down workers, item controllers, UI chrome and layers, and fitViewport() turns the visible map
 * area into camera margins. The listener callbacks do no work inline: each posts a coded
 * TaskRunnable to the executor. The methods that change state first check that they are on the UI
 * or main thread.
 */
package app.navigation.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.geo.navcore.decoration.impl.DecorationApiImpl;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import proto.SyviRen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

import curve.CurveSegment;

import navroute.NavConfig;

import app.camera4.MapOverlayManager;

import app.callout.CostUnit;

import navigation.route.DurationCalculator;
import navigation.route.RoutesProgressEvent;

import polyline.FloorAdapter;
import polyline.PolylineSource;

import environment.ItemList;

import app.camera3.Camera;
import app.camera3.CameraSetup;

import app.nav.services.NavServices;

import app.navigation.bridge2.TypedAdapter;

import app.map.dispatch.PickListenerRegistry;

import app.listener.PickResult;

import app.mapdata.MapFunctionTable;

import tasks.DispatchTask;
import map.MapModel;

import app.level.Building;

import ui.listeners.PanelListener;

import alerts.StateListener;

import app.map2.MapState;

import cameras.CameraUpdate;

import app.core2.TypedWorker;

import app.plugin.ServiceHolder;

import app.delegate2.ObjectDelegate;

import app.signature.SignatureChecker;

import routedisplay.RouteAdapter;

import app.future.DefaultSink;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import viewports.ViewportSource;

import maps.MapSource;

import navigation.events.MagicCarpetChangedEvent;

import guidance2.GuidanceContext;

import app.routing.request.RouteRequestQueue;

import layers.LayerManager;

import threading.ThreadExecutors;

import logging.NativeLoader;

import config.suppliers.LazyHandleProvider;

import app.time.TimeSpan;

import app.routeoptions.RouteOptions;
import app.routeoptions.RouteOptionsBuilder;

import registry.ListenerRegistry;
import registry.RegistryOwner;

import app.url.UiController;

import session.SessionSupplier;

import source.EventSource;

import configs.ConfigHolder;
import configs.ConfigProvider;

import overlay.OverlayHost;

import compare.ExtentComparator;

import linestyle.StyleController;

import app.event.dispatch.EventDispatchTask;

import app.navigation.support.NavUtils;

import app.ads.AdsBadgeListener;

import app.common.ExecutorBinding;
import collect.CollectionUtils;
import collect.ComparatorAdapter;
import collect.FrozenList;
import collect.FrozenListIterator;
import collect.FrozenListValue;
import collect.ItemSet;
import collect.ListCollectors;
import collect.NaturalOrder;
import collect.ProviderFactory;
import collect.ActivityMap;
import collect.TempHolder;

/**
 * Shares navigationSession with any other controller built on the same session; session-wide setup
 * in initialize() is guarded by the session's own flag, not by this object.
 */
public final class DecorationController implements StateListener, PanelListener, app.alerts.DecorationHandle {
    public final MapSource mapSource;
    public final ViewportSource viewportSource;
    public final ServiceHolder decorationRegistry;
    public final PickResult pickResult;
    public final LayerManager layerManager;
    public final SessionSupplier sessionSupplier;
    public final NavigationSession navigationSession;
    public final LocationPipeline locationPipeline;
    public final ServiceHolder mapRenderer;
    public final EventSource eventSource;
    public final ConfigProvider configProvider;
    public final SignatureChecker signatureChecker;
    public final Executor executor;
    public final UiController uiController;
    public final LazyHandleProvider lazyHandleProvider;
    public final TimeSpan timeSpan;
    /**
     * Guards requestQueue: initialize() writes it and refreshState() reads it, both while
     * holding this monitor.
     */
    public final Object lock = new Object();
    public RouteRequestQueue requestQueue;
    public final ArrayList pendingLayers = new ArrayList<>();
    /**
     * Cleared by setRouteOptions() and on every path out of fitViewport().
     */
    public boolean viewportPending;
    /**
     * Reset to null by stop().
     */
    public com.google.android.libraries.navigation.internal.pk.i currentViewport;
    /**
     * When true, stop() hides the header and footer and sets it back to false, so a second stop()
     * leaves the UI alone.
     */
    public boolean uiShown;
    /**
     * Stays null unless isFeatureEnabled() was true when initialize() ran.
     */
    public ResultCallback carpetCallback;
    public ResultCallback targetCallback = null;
    /**
     * Registered on eventSource in initialize() with DefaultSink.
     */
    public final ResultCallback eventCallback = new ResultCallback(this, 0);
    public final RegistryOwner registryOwner;
    public final Context context;
    public final TypedAdapter typedAdapter;
    /**
     * Passed to every navigationSession.setRoute() call from this class.
     */
    public final ObjectDelegate routeDelegate = new ObjectDelegate(this);

    /**
     * Only stores dependencies; no listener is registered and requestQueue stays null until
     * initialize() runs.
     */
    public DecorationController(Context context, MapSource mapSource, ViewportSource viewportSource, ServiceHolder decorationRegistry,
                                PickResult pickResult, LayerManager layerManager, NavigationSession navigationSession,
                                LocationPipeline locationPipeline, RegistryOwner registryOwner, EventSource eventSource, ItemList itemList,
                                ConfigProvider configProvider, SignatureChecker signatureChecker, TypedAdapter typedAdapter,
                                ServiceHolder mapRenderer, Executor executor, LazyHandleProvider lazyHandleProvider, UiController uiController,
                                TimeSpan timeSpan, SessionSupplier sessionSupplier) {
        this.mapSource = mapSource;
        this.viewportSource = viewportSource;
        this.decorationRegistry = decorationRegistry;
        this.pickResult = pickResult;
        this.layerManager = layerManager;
        this.navigationSession = navigationSession;
        this.locationPipeline = locationPipeline;
        this.mapRenderer = mapRenderer;
        this.registryOwner = registryOwner;
        this.context = context;
        this.eventSource = eventSource;
        this.configProvider = configProvider;
        this.signatureChecker = signatureChecker;
        this.typedAdapter = typedAdapter;
        this.executor = executor;
        this.lazyHandleProvider = lazyHandleProvider;
        this.uiController = uiController;
        this.timeSpan = timeSpan;
        this.sessionSupplier = sessionSupplier;
    }

    /**
     * Must run on the UI thread; the check fails otherwise. Order matters: the queue must exist
     * before refreshState() can do any work, and per-controller listeners are added before the
     * early return for an already started session.
     */
    public final void initialize() {
        ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
        uiThread.check(true);
        eventSource.events().addListener(eventCallback, DefaultSink.INSTANCE);
        synchronized(lock) {
            MapSource source = mapSource;
            // Built under lock so refreshState() never sees a half-set field. Until this runs
            // the queue is null and refreshState() returns without doing anything.
            requestQueue = new RouteRequestQueue(source.camera(), viewportSource, decorationRegistry, pickResult, context,
                    ((SyviRen) lazyHandleProvider.getHandle()).config, source.settings());
        }
        LocationPipeline loc = locationPipeline;
        // A route-request source is set only for an active pipeline that has none, so an existing
        // source is never replaced. A null shared config falls back to NavConfig.DEFAULT, and its
        // floorEnabled flag chooses FloorAdapter over PolylineSource.
        if(loc.isActive() && loc.routeRequest == null) {
            NavConfig nc = ConfigHolder.instance.config;
            if(nc == null) nc = NavConfig.DEFAULT;
            if(nc.floorEnabled) {
                loc.routeRequest = new FloorAdapter();
            } else {
                AdsBadgeListener badgeListener = loc.badgeListener;
                loc.routeRequest = new PolylineSource();
                new TempHolder();
            }
        }
        // When the feature is on, callback code 2 listens to the carpet-change future and code 1
        // to typedAdapter's target future; both run on this controller's executor.
        if(isFeatureEnabled()) {
            carpetCallback = new ResultCallback(this, 2);
            DeferredFuture carpetTask = (DeferredFuture) new TaskRunner(MagicCarpetChangedEvent.INSTANCE).owner;
            ResultCallback callback = carpetCallback;
            Executor exec = executor;
            carpetTask.addListener(callback, exec);
            ResultCallback cb = targetCallback = new ResultCallback(this, 1);
            ((DeferredFuture) typedAdapter.target).addListener(cb, exec);
        }
        NavigationSession session = navigationSession;
        // Session listeners are registered only once
        if(session.started.getAndSet(true)) {
            return;
        }
        RegistryOwner registry = session.registry;
        Executor sessionExecutor = session.executor;
        // Binds the UI thread to the session executor for the listener factories below.
        ExecutorBinding bound = app.common.ProviderFactory.create(uiThread, sessionExecutor);
        ActivityMap builder = new ActivityMap(1);
        // Maps each event class to its dispatch task, code 0 for RoutesProgressEvent and code 1
        // for CurveSegment, both using the UI thread and the bound executor.
        builder.put(RoutesProgressEvent.class, new EventDispatchTask(0, RoutesProgressEvent.class, session, uiThread,
                app.registry.ListenerFactory.create(uiThread, bound), 16));
        builder.put(CurveSegment.class, new EventDispatchTask(1, CurveSegment.class, session, uiThread,
                app.registry.ListenerFactory.create(uiThread, bound), 16));
        ProviderFactory providers = builder.build();
        ((ListenerRegistry) registry).register(session, providers);
        // Guidance, route, decoration API and traffic sources all report to the session on the
        // session executor, not on the UI thread.
        session.guidanceSource.events().addListener(session.guidanceListener, sessionExecutor);
        session.routeSource.addListener(session, sessionExecutor);
        session.decorationApi.a(session, sessionExecutor);
        session.trafficSource.addListener(session, sessionExecutor);
        new SessionTask(session, 1);
    }

    /**
     * Clears viewportPending, then sets the route with false as the second argument
     * (reapplyRouteOptions passes true). An active location pipeline gets the selected route's
     * duration calculator and refreshes; an inactive one keeps its old calculator. timeSpan
     * restarts in both cases.
     */
    public final void setRouteOptions(RouteOptions routeOptions) {
        ThreadExecutors.UI_THREAD.check(true);
        viewportPending = false;
        NavUtils.assertMainThread();
        NavUtils.assertMainThread();
        navigationSession.setRoute(routeOptions, false, routeDelegate);
        DurationCalculator durationCalculator = routeOptions.route.getSelectedRoute();
        LocationPipeline loc = locationPipeline;
        if(loc.isActive()) {
            loc.durationCalculator = durationCalculator;
            loc.refresh();
        }
        timeSpan.start();
    }

    /**
     * Work is deferred: TaskRunnable code 3 runs later on the executor, not on the caller's
     * thread.
     */
    @Override
    public final void onStateChanged(Building building) {
        TaskRunnable tr = new TaskRunnable(this, 3);
        executor.execute(tr);
    }

    /**
     * Does nothing but clear viewportPending unless the map model exists and its view is visible
     * (0 is View.VISIBLE) and has a non-zero size. Otherwise it measures the popup, finds a
     * visible center among the layer items, may lower the top of the visible rect, and applies a
     * CameraUpdate with margins derived from the chosen rect.
     */
    public final void fitViewport(com.google.android.libraries.navigation.internal.pk.i viewport, boolean adjustForPopup) {
        ThreadExecutors.UI_THREAD.check(true);
        NavUtils.assertMainThread();
        ServiceHolder holder = mapRenderer;
        OverlayHost overlays = (OverlayHost)holder.tertiary;
        MapOverlayManager mapView = (MapOverlayManager)overlays;
        MapModel mapModel = mapView.mapModel;
        if(mapModel != null) {
            MapSource source = mapModel.source;
            if(source != null) {
                source.camera();
            }
            View view = mapModel.view;
            if(view != null && view.getVisibility() == 0 && view.getWidth() != 0 && view.getHeight() != 0) {
                LayerManager layers = (LayerManager)holder.primary;
                Rect popupRect = new Rect();
                com.google.android.libraries.navigation.internal.pk.h0_2 visibleCenter = null;
                // measure() fills popupRect; only its height is used, as the popup height.
                layers.measure(null, popupRect);
                int popupHeight = popupRect.height();
                // The candidate list holds a single rect, the map's visible rect, which the popup
                // adjustment edits in place.
                Rect[] candidateRects = {mapView.getVisibleRect()};
                // Layer items are read while holding the LayerManager's monitor; with no items
                // visibleCenter stays null.
                synchronized(layers) {
                    ItemSet entries = layers.items;
                    if(!entries.isEmpty()) {
                        visibleCenter = ((MapState)Collections.min(entries.toList(), new ExtentComparator(7))).center;
                    }
                }
                n0_2 offset = n0_2.E(visibleCenter);
                // Push the top edge down so the popup does not cover the visible center
                if(adjustForPopup && offset != null) {
                    for(int r = 0; r <= 0; ++r) {
                        Rect rect = candidateRects[r];
                        double viewWidth = rect.width();
                        double viewHeight = rect.height();
                        int viewportWidth = viewport.c;
                        int viewportHeight = viewport.d;
                        n0_2 center = viewport.b;
                        int centerX = center.a;
                        int centerY = center.b;
                        int dx = offset.a - centerX;
                        int dy = offset.b - centerY;
                        double bearing = Math.toRadians(viewport.e);
                        double cos = Math.cos(bearing);
                        double sin = Math.sin(bearing);
                        double pointX = dx;
                        double pointY = dy;
                        Math.round(pointX * cos - pointY * sin);
                        double rotatedY = (int) Math.round(pointY * cos + sin * pointX);
                        double popupH = popupHeight;
                        double height = viewportHeight;
                        double centerOffset = height / 2.0 + rotatedY;
                        // The scale is floored at zero. It is then capped so the scaled viewport
                        // fits the rect's height and, after that, its width.
                        double scale = Math.max(0.0, (viewHeight - popupH) / centerOffset);
                        if(!(height * scale < viewHeight)) {
                            scale = viewHeight / height;
                        }
                        double width = viewportWidth;
                        double widthScale = viewWidth / width;
                        double topOffset = centerOffset - height;
                        if(!(width * scale <= viewWidth)) {
                            scale = widthScale;
                        }
                        // When the center point sits high enough that topOffset*scale outweighs
                        // the popup height, the shift is zero and the top edge stays put. With
                        // rotated y 0 in the example above, the capped scale is 0.96 and max(0,
                        // -960+400) is 0.
                        double shift = Math.max(0.0, topOffset * scale + popupH);
                        rect.top += (int) Math.round(shift);
                    }
                }
                ArrayList list = CollectionUtils.toArrayList(candidateRects);
                int viewportWidth = viewport.c;
                int viewportHeight = viewport.d;
                // Candidates are scored against the viewport's own aspect ratio, viewport.c
                // divided by viewport.d.
                AspectRatioScorer scorer = new AspectRatioScorer((double) viewportWidth / viewportHeight);
                NaturalOrder order = NaturalOrder.INSTANCE;
                Rect bestRect = (Rect) new ComparatorAdapter(scorer, order).selectBest(list.iterator());
                Camera cam = ((CameraSetup)holder.secondary).createCamera();
                // Margins are the gaps between the chosen rect and the camera engine's full width
                // and height.
                int leftMargin = bestRect.left;
                int rightMargin = cam.engine.getWidth() - bestRect.right;
                int topMargin = bestRect.top;
                int bottomMargin = cam.engine.getHeight() - bestRect.bottom;
                View mapViewView = ((AdsBadgeListener)holder.quaternary).getView();
                boolean validLayout = mapViewView.getWidth() > leftMargin + rightMargin && mapViewView.getHeight() > topMargin + bottomMargin;
                boolean nonNegative = leftMargin >= 0 && rightMargin >= 0 && topMargin >= 0 && bottomMargin >= 0;
                // The margins are applied only if they leave positive room in the map view and
                // none is negative. Otherwise the viewport is shown with zero margins, and only if
                // the view has a positive size.
                if(validLayout && nonNegative) {
                    new CameraUpdate(viewport, leftMargin, rightMargin, topMargin, bottomMargin).apply((TypedWorker)holder.extra);
                } else {
                    View v = ((AdsBadgeListener)holder.quaternary).getView();
                    if(v.getWidth() > 0 && v.getHeight() > 0) {
                        new CameraUpdate(viewport, 0, 0, 0, 0).apply((TypedWorker)holder.extra);
                    }
                }
            }
        }
        viewportPending = false;
    }

    /**
     * Runs under the session's routeLock. It does nothing when there is no worker or the cost unit
     * is unchanged. The adapter's refresh and notify then run under the adapter's own lock, so the
     * lock order is routeLock, then the adapter's lock.
     */
    public final void setCostUnit(CostUnit costUnit) {
        ThreadExecutors.UI_THREAD.check(true);
        NavigationSession nav = navigationSession;
        synchronized(nav.routeLock) {
            TypedWorker tw = nav.worker;
            if(tw != null) {
                RouteAdapter ra = (RouteAdapter)tw.primary;
                if(ra.costUnit != costUnit) {
                    ra.costUnit = costUnit;
                    synchronized(ra.lock) {
                        ra.refresh();
                        ra.notifyUpdate();
                    }
                }
            }
        }
    }

    static {
        // Runs once at class initialization, before any instance can be built.
        NativeLoader.load("com.google.android.libraries.navigation.internal.be.w");
    }

    /**
     * Returns without tearing anything down while the guidance config's readyFuture is not done.
     * Locks are taken as stateLock, then routeLock.
     */
    public final void stop() {
        ThreadExecutors uiExec = ThreadExecutors.UI_THREAD;
        uiExec.check(true);
        uiExec.check(true);
        GuidanceContext gc = (GuidanceContext)sessionSupplier.get();
        ((NavServices)gc.host.services).getNavigationState();
        if(!gc.config.holder.readyFuture.isDone()) {
            return;
        }
        NavigationSession nav = navigationSession;
        NavUtils.assertMainThread();
        NavUtils.assertMainThread();
        TypedWorker worker;
        synchronized(nav.stateLock) {
            nav.textSource.text = null;
            nav.textSource.label = null;
            nav.textSource.visible = true;
            nav.resetState();
            nav.mapRenderer.prepare();
            synchronized(nav.routeLock) {
                // The worker is captured before nav.worker is nulled, so the dispatch below can
                // still reach it after the locks are released.
                worker = nav.worker;
                NavUtils.assertMainThread();
                nav.mapRenderer.release();
                TypedWorker w = nav.worker;
                if(w != null) {
                    w.stop();
                }
                nav.worker = null;
            }
            NavUtils.assertMainThread();
            // Flattens every value list in itemMap into a frozen copy before iterating, so
            // clearing itemMap afterwards cannot disturb the loop.
            Stream stream = nav.itemMap.values().stream().flatMap(MapFunctionTable.VALUES_STREAM);
            FrozenListValue emptyList = FrozenList.EMPTY;
            FrozenListIterator iter = ((FrozenList)stream.collect(ListCollectors.TO_LIST)).listIterator(0);
            while(iter.hasNext()) {
                // For each item: drop its pick listener, remove its controller value from the
                // index, then clear and stop the controller.
                ItemAdapter itemAdapter = (ItemAdapter)iter.next();
                PickResult picks = nav.pickResult;
                StyleController controller = itemAdapter.controller;
                ((PickListenerRegistry)picks).removePickListener(controller);
                nav.itemIndex.remove(itemAdapter.controller.getValue());
                itemAdapter.controller.clear();
                itemAdapter.controller.stop();
            }
            nav.itemMap.clear();
        }
        // Posted after both locks are released, on the session's callback executor, with dispatch
        // code 28.
        if(worker != null) {
            nav.callbackExecutor.execute(new DispatchTask(28, worker));
        }
        LocationPipeline loc = locationPipeline;
        loc.isActive();
        loc.durationCalculator = null;
        if(uiShown) {
            UiController ui = uiController;
            ui.setHeaderVisible(false);
            ui.setFooterVisible(false);
            uiShown = false;
        }
        LayerManager manager = layerManager;
        ArrayList layerList = pendingLayers;
        // The pending layers are removed and the list emptied before clearLayers(), so a later
        // stop() does not remove them again.
        manager.removeLayers(layerList);
        layerList.clear();
        manager.clearLayers();
        currentViewport = null;
        timeSpan.start();
    }

    /**
     * Lock order is this controller's lock, then the queue's monitor. It is a no-op before
     * initialize() has built the queue.
     */
    public final void refreshState() {
        ThreadExecutors.UI_THREAD.check(true);
        synchronized(lock) {
            RouteRequestQueue queue = requestQueue;
            if(queue == null) {
                return;
            }
            synchronized(queue) {
                queue.update();
            }
        }
    }

    /**
     * Deferred the same way as onStateChanged, with TaskRunnable code 2.
     */
    @Override
    public final void onFocusChanged() {
        TaskRunnable tr = new TaskRunnable(this, 2);
        executor.execute(tr);
    }

    /**
     * Rebuilds the session's current route options field by field and sets them with true as the
     * second argument. Unlike setRouteOptions, it leaves viewportPending and the location pipeline
     * alone. With no current route only timeSpan restarts.
     */
    public final void reapplyRouteOptions() {
        NavigationSession nav = navigationSession;
        NavUtils.assertMainThread();
        RouteOptions current = nav.currentRoute();
        if(current != null) {
            RouteOptionsBuilder builder = new RouteOptionsBuilder();
            builder.route = current.route;
            builder.origin = current.origin;
            builder.destination = current.destination;
            builder.waypoints = current.waypoints;
            builder.travelMode = current.travelMode;
            builder.routingStrategy = current.routingStrategy;
            builder.avoidTolls = current.avoidTolls;
            builder.avoidFerries = current.avoidFerries;
            builder.avoidHighways = current.avoidHighways;
            builder.alternateRoutes = current.alternateRoutes;
            builder.trafficAware = current.trafficAware;
            builder.guidanceEnabled = current.guidanceEnabled;
            builder.extras = current.extras;
            builder.audioGuidance = current.audioGuidance;
            builder.vibrationEnabled = current.vibrationEnabled;
            builder.rerouteEnabled = current.rerouteEnabled;
            builder.showTraffic = current.showTraffic;
            builder.showTrafficLights = current.showTrafficLights;
            builder.showStopSigns = current.showStopSigns;
            builder.showDestination = current.showDestination;
            builder.showWaypoints = current.showWaypoints;
            builder.showAlternates = current.showAlternates;
            builder.showSpeedLimit = current.showSpeedLimit;
            builder.showCompass = current.showCompass;
            builder.showLaneGuidance = current.showLaneGuidance;
            builder.nightMode = current.nightMode;
            builder.followMyLocation = current.followMyLocation;
            builder.tiltEnabled = current.tiltEnabled;
            builder.zoomLevel = current.zoomLevel;
            builder.bearing = current.bearing;
            // Marks every tracked property as set
            builder.setFlags = 0x3ffffff | 4;
            nav.setRoute(builder.build(), true, routeDelegate);
        }
        timeSpan.start();
    }

    @Override
    public final void onHidden() {
        TaskRunnable tr = new TaskRunnable(this, 4);
        executor.execute(tr);
    }

    /**
     * Reads the shared config on each call, so a change to ConfigHolder takes effect on the next
     * call; a null config counts as NavConfig.DEFAULT.
     */
    public final boolean isFeatureEnabled() {
        NavConfig config = ConfigHolder.instance.config;
        return (config == null ? NavConfig.DEFAULT : config).enabled;
    }
}
