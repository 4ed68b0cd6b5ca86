/*
 * Runs the completion callbacks of several asynchronous tasks, one object per task: the int kind
 * picks the branch of onFailure or onSuccess, and owner and argument carry that branch's inputs,
 * cast to the types the branch expects. Kind 0 handles a route fetch. On failure it may request
 * route reconstruction. On success onRouteResult merges or applies the fetched routes to the
 * mode's guidance, rebuilds alternate guiders and schedules the next refresh, and both paths end
 * by clearing the mode's pending fetch and building a RouteFetchEvent. Kind 2 attaches or discards
 * route map layers, kind 3 posts a navigation event, kind 4 keeps a duration above a threshold,
 * kind 5 resolves a tile, kind 6 queues follow-up work, kind 7 records request timings and kind 8
 * advances an alert queue. The typed constructors fix kind, owner and argument for kinds 4 to 7;
 * callers of the general constructor must pass the types each branch casts to, or a
 * ClassCastException is thrown when the callback runs.
 */
package app.guidance2;

import app.alerts.AlertCounter;
import app.alerts.AlertJob;
import app.alerts.AlertLogTag;
import app.alerts.AlertScheduler;
import app.core3.Holder;
import app.base.TextUtil;
import positioning.CameraState;
import app.collect.CollectionUtils;
import collect.DefaultState;
import app.collect.IndexedList;
import app.collect.LookupTable;
import app.collect.MetricTable;
import app.connectivity.NetworkState;
import app.counters.CounterHolder;
import app.durations.DurationHolder;
import app.durationsource.DurationSource;
import app.events.NavigationEvent;
import app.fetcherrors.FetchErrorType;
import app.future.GlyphRasterizer;
import app.future.ResultSetter;
import app.util2.RouteGuider;
import app.guiderdeps.GuiderDependencies;
import app.impressions.EventLogger;
import app.impressions.ImpressionLogger;
import app.impressions.ImpressionLoggerImpl;
import positioning.LocationProvider;
import app.logging.LogCall;
import app.logging.LogEntry;
import app.logging.Logger;
import app.loglevel.LogSeverity;
import logging.Logs;
import app.mapview.MapController;
import app.metrics.MetricId;
import nav.actions.NavigationHelper;
import app.navigation.proto2.NavigationState;
import app.navigation.support.NavUtils;
import app.network2.NetworkMetricTriple;
import app.network2.NetworkMetricsRegistry;
import app.netsamples.MetricSample;
import app.proto3.NavigationOptions;
import app.overlay.Color;
import app.listener.PickResult;
import app.map.dispatch.PickListenerRegistry;
import app.util.ProtoLists;
import app.traffic.convert.CommonUtils;
import app.traffic.convert.RouteConverters;
import app.reconstruction.ReconstructionFlag;
import map.render.RenderContext;
import app.guidance.RerouteReason;
import navigation.route.DurationCalculator;
import routes.RouteType;
import app.route.RouteData;
import app.route.RouteLock;
import navigation.route.RouteProgress;
import app.routecompare.RerouteEvents;
import app.routecompare.RouteSimilarity;
import app.routeconvert.RouteIds;
import app.routefetch.RouteFetchException;
import app.mapping.support.RouteResult;
import app.routeinfo.BoundaryIndexes;
import app.routeinfo.CountBoundaries;
import app.routeinfo.CountBoundariesBuilder;
import app.routeinfo.CountBoundary;
import app.routeinfo.CountBoundaryBuilder;
import app.proto13.Options;
import app.routeinfo.RouteTimeline;
import app.routeinfo.RouteTimelineBuilder;
import app.routeinfo.TimedSpan;
import app.routeinfo.TimelineMarker;
import app.routeinfo.TimelineMarkerBuilder;
import app.navigation.decor.NavigationSession;
import app.routelayers.RouteLayerHolder;
import app.routelayers.RouteUpdate;
import app.routemeta.EventContext;
import app.routemeta.IndexValue;
import app.routemeta.RouteMetadata;
import app.routemeta.RouteTokenProto;
import app.routeoptions.RouteOptions;
import app.network.DeadlineScheduler;
import app.settings.RefreshSettings;
import app.snapshot.GuidanceSnapshot;
import app.tasks.ScheduledTask;
import app.telemetry.RouteTelemetry;
import app.tilerender.TileRenderer;
import app.tiles.TileLoader;
import app.polyline.TileSource;
import app.tiles.TileSpec;
import app.ue3.LoggedImpression;
import app.ue3.LoggingParams;
import app.ue3.ParamsDefaults;
import app.ue3.ParamsTemplate;
import app.ve.VisualElement;
import app.ve.VisualElementBuilder;
import app.vetype.VeType;
import app.vetypes.VeTypes;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import v4.TimeSource;

/**
 * app.guidance2.RouteTask's kinds 0 and 2 to 8 (their cases in onFailure and onSuccess, kind 0's
 * onRouteResult and the typed constructors of kinds 4, 5, 6 and 7; kind 1, the span-scoped callback, is
 * RouteTask's): nothing in the tree creates these kinds (RouteTask's one creator,
 * app.alert.PlaybackCallback, makes kind 9, RouteTask's default case), so they are out of the build; a
 * kind moves back into RouteTask when a creator of it lands. Owner and argument per kind as RouteTask's
 * comment lists them.
 */
public final class RouteTaskKinds implements GlyphRasterizer {
    /**
     * Selects the branch in both callbacks. A value outside 0 and 2 to 8, kind 1 included, matches
     * no case, so both callbacks do nothing for it.
     */
    public final int kind;
    /**
     * Per-task input of the branch: the route the fetch was issued for (kind 0), the requested
     * RouteOptions (2), an EventContext (3), a DurationHolder (4), a ResultSetter (5), a Holder
     * (6), a NetworkMetricTriple (7), or the finished AlertJob, which may be null (8).
     */
    public final Object argument;
    /**
     * Object the branch acts on: Mode for kind 0, NavigationSession for 2, RouteTelemetry for 3,
     * the threshold Duration for 4, TileLoader for 5, DeadlineScheduler for 6,
     * NetworkMetricsRegistry for 7 and AlertScheduler for 8.
     */
    public final Object owner;

    /**
     * General constructor for kinds without a typed one. It checks nothing, so a mismatched owner
     * or argument only fails when a callback casts it.
     */
    public RouteTaskKinds(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }


    /**
     * Failure handler. Only kinds 0 and 6 change any state here; the other cases read a static
     * field or return at once.
     */
    @Override
    public final void onFailure(Throwable t) {
        switch (kind) {
            case 0:
                {
                    Mode mode = (Mode) owner;
                    Logger logger = Mode.logger;
                    // Only route-fetch errors can request a reconstruction. Any other Throwable
                    // goes straight to clearing the pending fetch.
                    if (t instanceof RouteFetchException) {
                        FetchErrorType errorType = ((RouteFetchException) t).type;
                        GuiderManager guiderManager = mode.guiderManager;
                        RouteGuider activeGuider;
                        // Only the guider reference is read under the manager's lock, so the flag
                        // decision below runs outside that lock.
                        synchronized (guiderManager) {
                            activeGuider = guiderManager.activeGuider;
                        }
                        // Reconstruction is requested only while a guider is active. A
                        // SINGLE_REQUEST_FATAL_ERROR leaves the flag as it was.
                        if (activeGuider != null && errorType != FetchErrorType.SINGLE_REQUEST_FATAL_ERROR) {
                            ReconstructionFlag reconstructionFlag = mode.reconstructionFlag;
                            // The flag is set under its own monitor, the same one onRouteResult
                            // takes when it sets the flag.
                            synchronized (reconstructionFlag) {
                                reconstructionFlag.requested = true;
                            }
                        }
                    }
                    // Clearing pending ends the fetch on every failure path of kind 0, whether or
                    // not the flag was set.
                    mode.pending = null;
                    v_2 eventBuilder = (RouteFetchEventBuilder) RouteFetchEvent.DEFAULT_INSTANCE.u();
                    // A Throwable without a message yields an empty string, so the event's
                    // errorMessage is never assigned null.
                    String message = t.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (!eventBuilder.b.o()) {
                        eventBuilder.r();
                    }
                    ((RouteFetchEvent) eventBuilder.b).errorMessage = message;
                    eventBuilder.u();
                    return;
                }
            // A failed layer update changes nothing: no layer is attached or released.
            case 2:
                break;
            case 3:
                {
                    // The value is unused. Reading a static field that is not a compile-time
                    // constant makes Java initialize RouteTelemetry if it has not been initialized
                    // yet.
                    SimpleDateFormat dateFormat = RouteTelemetry.DATE_FORMAT;
                    break;
                }
            case 5:
                {
                    // Like kind 3, this only touches TileLoader's static state. With no break, it
                    // falls into kind 4's return.
                    Duration timeout = TileLoader.LOAD_TIMEOUT;
                }
            case 4:
                return;
            // Kind 6 reacts to failure exactly as to success: a present Holder queues a
            // ScheduledTask of kind 18 on the scheduler's executor.
            case 6:
                {
                    DeadlineScheduler scheduler6 = (DeadlineScheduler) owner;
                    Holder holder6 = (Holder) argument;
                    // getClass() throws NullPointerException for a null scheduler before the
                    // holder is examined.
                    scheduler6.getClass();
                    if (holder6.isPresent()) {
                        scheduler6.executor.execute(new ScheduledTask(18, scheduler6, holder6));
                    }
                    return;
                }
            case 7:
                {
                    // A failed metrics fetch records nothing; the static read only initializes
                    // NetworkMetricsRegistry.
                    MetricTable metricTable = NetworkMetricsRegistry.METRICS;
                    return;
                }
            case 8:
                {
                    // A failed alert completion leaves the queue untouched, unlike a true result
                    // in onSuccess.
                    AlertLogTag tag = AlertScheduler.LOG_TAG;
                    return;
                }
        }
    }

    /**
     * Success handler. obj is the task's result, cast per kind: a RouteResult for 0, a List of
     * RouteUpdate for 2, a NavigationState for 3, a Duration for 4, a TileSpec for 5, a List of
     * MetricSample for 7 and a Boolean for 8. Kind 6 ignores it.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                onRouteResult(obj);
                return;
            case 2:
                {
                    List updates = (List) obj;
                    // This first pass runs before any lock is taken. getClass() throws on a null
                    // entry, so a null update fails before the session is changed.
                    for (RouteUpdate update : (List<RouteUpdate>) updates) {
                        LookupTable layerTable = NavigationSession.LAYER_TABLE;
                        update.getClass();
                    }
                    NavigationSession session = (NavigationSession) owner;
                    RouteOptions newRouteOptions = (RouteOptions) argument;
                    NavUtils.checkMainThread();
                    boolean accepted;
                    synchronized (session.lock) {
                        // Identity comparison: the updates apply only if the RouteOptions that
                        // produced them are still the object the session holds. If the options
                        // were replaced meanwhile, the batch is treated as stale and its layers
                        // are released instead.
                        if (newRouteOptions == (RouteOptions) session.optionsRef.value) {
                            MapController mapController = session.mapController;
                            mapController.state().getClass();
                            // invalidate and resetLayers run once per batch, before the loop
                            // attaches each update's layer. Every update is recorded in
                            // appliedUpdates, including updates without a layer.
                            mapController.invalidate();
                            session.resetLayers();
                            mapController.state().getClass();
                            for (RouteUpdate update : (List<RouteUpdate>) updates) {
                                NavUtils.checkMainThread();
                                RouteLayerHolder routeLayer = update.layer;
                                if (routeLayer != null) {
                                    routeLayer.layer.attach();
                                    session.activeLayers.add(routeLayer);
                                }
                                session.appliedUpdates.add(update);
                            }
                            accepted = true;
                        } else {
                            // Stale branch. Each layer is unregistered from picking and loses its
                            // impression entry when picking is used, and is then released.
                            for (RouteUpdate update : (List<RouteUpdate>) updates) {
                                RenderContext renderContext = (RenderContext) session.renderContextProvider.get();
                                RouteLayerHolder routeLayer = update.layer;
                                if (routeLayer != null) {
                                    Color layerHolder = routeLayer.layer;
                                    if (session.usesPicking()) {
                                        ((PickListenerRegistry) session.pickRegistry).unregister(layerHolder);
                                        session.impressionsByLayer.remove(layerHolder.id());
                                    }
                                    layerHolder.release();
                                }
                                // Completion is set and the painter disposed for every update,
                                // with or without a layer, so completion is set on both branches.
                                update.completion.set(null);
                                update.painter.dispose(renderContext);
                            }
                            accepted = false;
                        }
                    }
                    // accepted is decided inside the lock and read after it, so the bookkeeping,
                    // logging and labelling below run without the session lock held.
                    if (accepted) {
                        for (RouteUpdate update : (List<RouteUpdate>) updates) {
                            // A replacing update evicts the layer already registered for the same
                            // route key. That layer is unregistered and loses its impression when
                            // picking is used, then it is detached and released before the new
                            // layer takes the key.
                            if (update.replacesExisting) {
                                DefaultState route = update.key;
                                HashMap hashMap = session.layersByRoute;
                                RouteLayerHolder holder = (RouteLayerHolder) hashMap.get(route);
                                if (holder != null) {
                                    if (session.usesPicking()) {
                                        PickResult pickResult = session.pickRegistry;
                                        Color messageSender = holder.layer;
                                        ((PickListenerRegistry) pickResult).unregister(messageSender);
                                        session.impressionsByLayer.remove(holder.layer.id());
                                    }
                                    holder.layer.detach();
                                    holder.layer.release();
                                }
                                RouteLayerHolder routeLayer = update.layer;
                                if (routeLayer != null) {
                                    // The key is rebound to the new layer, so a later replacing
                                    // update for the same route finds and evicts it.
                                    hashMap.put(route, routeLayer);
                                }
                            }
                            MapController mapController = session.mapController;
                            mapController.state().getClass();
                            // A fresh impression logger is taken from its provider for each
                            // update.
                            ImpressionLogger impressionLogger = session.impressionLoggerProvider.get();
                            Logger paramsLogger = LoggingParams.logger;
                            v_2 veBuilder = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.u();
                            ParamsTemplate template = ParamsDefaults.create();
                            // Primary routes are logged with VeTypes.PRIMARY and all others with
                            // ALTERNATE.
                            VeType veType = update.primary ? VeTypes.PRIMARY : VeTypes.ALTERNATE;
                            String routeLabel = update.label;
                            boolean emptyLabel = TextUtil.isEmpty(routeLabel);
                            // An empty label is logged as null with the flag false. For example,
                            // "" gives (null, false) and "Via A1" gives ("Via A1", true).
                            String loggedLabel = true == emptyLabel ? null : routeLabel;
                            LoggingParams params = new LoggingParams(null, loggedLabel, !emptyLabel, null, veType,
                                    (VisualElement) veBuilder.u(), null, template.build(), null);
                            // Invalid params only produce a warning; the impression is still
                            // logged with them.
                            if (!params.isValid()) {
                                Logger logger = LoggingParams.logger;
                                Logs.logAt(LogSeverity.DEFAULT,
                                        "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                                        '\u0353', logger);
                            }
                            // log may return null. No impression is then stored for this update,
                            // but completion and labels below still proceed.
                            LoggedImpression impression = ((ImpressionLoggerImpl) impressionLogger).log(params);
                            if (impression != null) {
                                RouteLayerHolder routeLayer = update.layer;
                                if (routeLayer != null) {
                                    // With picking, the impression is keyed by the layer id,
                                    // matching the removal by id on eviction. Without picking, it
                                    // is stored once per listed index: indices [2, 5] put the same
                                    // impression under 2 and under 5.
                                    if (session.usesPicking()) {
                                        session.impressionsByLayer.put(routeLayer.layer.id(), impression);
                                    } else {
                                        List indices = routeLayer.indices;
                                        if (indices != null) {
                                            int size = indices.size();
                                            for (int i = 0; i < size; i++) {
                                                Integer index = (Integer) indices.get(i);
                                                session.impressionsByIndex.put(index, impression);
                                            }
                                        }
                                    }
                                }
                            }
                            // Completion is set only after this update's impression entries are
                            // stored.
                            update.completion.set(null);
                            // The flag only ever moves from false to true; later batches leave it
                            // set.
                            if (!session.hasLoggedRoutes) {
                                session.hasLoggedRoutes = true;
                            }
                            // Labels are added only while the settings enable them, and the
                            // settings are read again for each update. With picking, one label is
                            // added per layer and the loop moves on. Without picking, the same
                            // label is added once per listed index, so 3 indices give 3 identical
                            // addLabel calls and a missing index list gives none.
                            if (session.settingsProvider.settings().labelsEnabled) {
                                mapController.state().getClass();
                                RouteLayerHolder routeLayer = update.layer;
                                if (routeLayer != null) {
                                    if (session.usesPicking()) {
                                        session.labelRenderer.addLabel(session.labelContext(newRouteOptions), routeLayer.layer,
                                                update.anchor, update.priority, update.label);
                                        continue;
                                    }
                                    AbstractCollection indices = routeLayer.indices;
                                    int count = indices == null ? 0 : indices.size();
                                    for (int i = 0; i < count; i++) {
                                        session.labelRenderer.addLabel(session.labelContext(newRouteOptions), routeLayer.layer,
                                                update.anchor, update.priority, update.label);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Wraps the resulting state in a NavigationEvent with the telemetry source and
                    // the EventContext argument, then posts it through the logger held in
                    // eventLoggerRef.
                    NavigationState navState = (NavigationState) obj;
                    RouteTelemetry routeTelemetry = (RouteTelemetry) owner;
                    NavigationEvent event = new NavigationEvent(routeTelemetry.source, (EventContext) argument, null, null, navState);
                    ((EventLogger) routeTelemetry.eventLoggerRef.value).post(event);
                    return;
                }
            case 4:
                {
                    // A null result is ignored. Otherwise longestDuration is replaced only when
                    // the result is strictly longer than the owner threshold: with 5 s, a result
                    // of 7 s is stored and exactly 5 s is not. The comparison is against the
                    // threshold, not against the value already held.
                    Duration duration = (Duration) obj;
                    if (duration != null) {
                        DurationHolder durationHolder = (DurationHolder) argument;
                        durationHolder.getClass();
                        if (duration.compareTo((Duration) owner) > 0) {
                            durationHolder.longestDuration = duration;
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Resolves the spec with a NavigationHelper built from the loader's config, a
                    // freshly provided renderer, the loader's scheduler and a render context. The
                    // resolved source is handed to the ResultSetter.
                    TileSpec snapshot = (TileSpec) obj;
                    TileLoader tileLoader = (TileLoader) owner;
                    RenderContext renderContext = (RenderContext) tileLoader.renderContextProvider.get();
                    TileRenderer tileRenderer = (TileRenderer) tileLoader.rendererProvider.get();
                    TileSource resolvedSnapshot = snapshot.resolve(
                            new NavigationHelper(tileLoader.config, tileRenderer, tileLoader.scheduler, renderContext));
                    ((ResultSetter) argument).set(resolvedSnapshot);
                    return;
                }
            case 6:
                {
                    DeadlineScheduler scheduler = (DeadlineScheduler) owner;
                    Holder holder = (Holder) argument;
                    scheduler.getClass();
                    if (holder.isPresent()) {
                        scheduler.executor.execute(new ScheduledTask(18, scheduler, holder));
                    }
                    return;
                }
            case 7:
                {
                    NetworkMetricsRegistry networkMetricsRegistry = (NetworkMetricsRegistry) owner;
                    NetworkMetricTriple metricIds = (NetworkMetricTriple) argument;
                    List metricSamples = (List) obj;
                    // Only the last sample counts; an empty list records nothing.
                    if (!metricSamples.isEmpty()) {
                        MetricSample metricSample = (MetricSample) CollectionUtils.lastElement(metricSamples);
                        Duration responseStart = metricSample.responseStart;
                        Duration requestEnd = metricSample.requestEnd;
                        // Three phases come from the sample's timestamps: wait = responseStart -
                        // requestEnd, request = requestEnd - requestStart, response = responseEnd
                        // - responseStart. For example, start 0, request end 40, response start
                        // 300 and response end 360 (ms) give wait 260, request 40 and response 60.
                        int totalMs = (int) responseStart.minus(requestEnd).toMillis();
                        int requestMs = (int) requestEnd.minus(metricSample.requestStart).toMillis();
                        int responseMs = (int) metricSample.responseEnd.minus(metricSample.responseStart).toMillis();
                        // Each phase is counted only when it lies within 0 to 2500 ms inclusive,
                        // and each bound is checked on its own. A wait of 3000 ms skips the wait
                        // counter, while request and response are still added.
                        if (totalMs >= 0) {
                            metricIds.getClass();
                            if (totalMs <= 2500) {
                                MetricId waitMetric = metricIds.waitMetric;
                                ((CounterHolder) networkMetricsRegistry.counters.counter(waitMetric)).add(totalMs);
                            }
                        }
                        if (requestMs >= 0) {
                            metricIds.getClass();
                            if (requestMs <= 2500) {
                                MetricId requestMetric = metricIds.requestMetric;
                                ((CounterHolder) networkMetricsRegistry.counters.counter(requestMetric)).add(requestMs);
                            }
                        }
                        if (responseMs >= 0) {
                            metricIds.getClass();
                            if (responseMs <= 2500) {
                                MetricId responseMetric = metricIds.responseMetric;
                                ((CounterHolder) networkMetricsRegistry.counters.counter(responseMetric)).add(responseMs);
                            }
                        }
                    }
                    return;
                }
            case 8:
                // A false result leaves the scheduler untouched. Unboxing a null result throws
                // NullPointerException.
                if ((Boolean) obj) {
                    AlertScheduler alertScheduler = (AlertScheduler) owner;
                    // With serialized alerts, a completion from a job other than the current one
                    // is ignored. A null finished job, or no current job, passes through.
                    if (((NavigationOptions) alertScheduler.optionsProvider.get()).serializeAlerts) {
                        AlertJob finishedJob = (AlertJob) argument;
                        if (finishedJob != null) {
                            AlertJob currentJob = alertScheduler.currentJob;
                            if (currentJob != null && currentJob != finishedJob) {
                                return;
                            }
                        }
                    }
                    // A queued job is cleared from the queue before start is called with it. With
                    // nothing queued, the current job moves to prevJob, currentJob becomes null
                    // and the counter goes up by one.
                    AlertJob runTask = alertScheduler.queuedJob;
                    if (runTask != null) {
                        alertScheduler.queuedJob = null;
                        alertScheduler.start(runTask);
                    } else {
                        alertScheduler.prevJob = alertScheduler.currentJob;
                        alertScheduler.currentJob = null;
                        AlertCounter alertCounter = alertScheduler.counter;
                        alertCounter.getClass();
                        alertCounter.increment(1);
                    }
                }
                return;
        }
    }

    /**
     * Handles a successful route fetch for kind 0, with the Mode as owner and the route the fetch
     * was issued for as argument. The result is applied only if that route is still the manager's
     * active one, the result reports success and a camera state exists. Otherwise only the
     * reconstruction flag and the closing fetch event are handled.
     */
    private final void onRouteResult(Object obj) {
        Mode mode = (Mode) owner;
        RouteResult routeResult = (RouteResult) obj;
        GuiderManager guiderManager = mode.guiderManager;
        RouteGuider activeGuider;
        synchronized (guiderManager) {
            activeGuider = guiderManager.activeGuider;
        }
        // With an active guider, any result whose first route is not offline requests
        // reconstruction, a result with no route at all included. An offline first route leaves
        // the flag alone.
        if (activeGuider != null) {
            RouteProgress progress = routeResult.routes;
            if (!progress.hasRoute() || progress.getRoute().type != RouteType.OFFLINE) {
                ReconstructionFlag reconstructionFlag = mode.reconstructionFlag;
                synchronized (reconstructionFlag) {
                    reconstructionFlag.requested = true;
                }
            }
        }
        GuiderManager manager = mode.guiderManager;
        DurationCalculator activeRoute = manager.getActiveRoute();
        DurationCalculator expectedRoute = (DurationCalculator) argument;
        handled: {
            // Identity check against the route captured when the fetch began. If guidance switched
            // routes meanwhile, everything up to the closing event is skipped.
            if (activeRoute == expectedRoute && routeResult.isSuccess()) {
                CameraState cameraState = mode.cameraState.get();
                // Without a camera state there is no viewport for the similarity checks, so the
                // result is dropped.
                if (cameraState != null) {
                    RouteData routeData = routeResult.metadata;
                    routeData.getClass();
                    // Missing request options fall back to the default instance, so metadata is
                    // non-null from here on.
                    Options found = routeData.request.options;
                    Options metadata = found == null ? Options.defaultInstance : found; // the declared name of its default instance
                    metadata.getClass();
                    RouteProgress progress = routeResult.routes;
                    RouteType planMode = expectedRoute.type;
                    RouteType offline = RouteType.OFFLINE;
                    // isOffline looks only at the first route; a result with no route counts as
                    // not offline.
                    boolean isOffline = progress.hasRoute() && progress.getRoute().type == offline;
                    expectedRoute.pendingItems.isEmpty();
                    // routeExtras are synced in place, and only when the contents differ: the
                    // expected route's own list is cleared and refilled, so its list object stays
                    // the same.
                    if (!isOffline && progress.hasRoute()) {
                        ArrayList extras = progress.getRoute().routeExtras;
                        ArrayList currentExtras = expectedRoute.routeExtras;
                        if (!extras.equals(currentExtras)) {
                            DurationCalculator route = progress.getRoute();
                            currentExtras.clear();
                            currentExtras.addAll(route.routeExtras);
                        }
                    }
                    boolean updated;
                    // Guidance was planned on an offline route and the server returned an online
                    // one, so guidance restarts on a chosen server route with reason code 1.
                    if (planMode == offline && !isOffline) {
                        // A reconstruction mode of 0 is treated as 2. Mode 2 takes route 0. Any
                        // other mode takes the first route flagged as reconstructed and falls back
                        // to route 0 when none is flagged; mode 3 with routes [plain,
                        // reconstructed, reconstructed] picks index 1.
                        int mode2 = CommonUtils.fromProtoValue(metadata.reconstructionMode);
                        if (mode2 == 0) {
                            mode2 = 2;
                        }
                        RouteProgress chosen;
                        if (mode2 != 2) {
                            int routeIndex = 0;
                            while (true) {
                                if (routeIndex >= progress.routeCount()) {
                                    routeIndex = -1;
                                    break;
                                }
                                if (progress.routeAt(routeIndex).info.details.reconstructed) {
                                    break;
                                }
                                routeIndex++;
                            }
                            if (routeIndex == -1) {
                                if (mode2 == 0) {
                                    throw null;
                                }
                                chosen = progress.progressAt(0);
                            } else {
                                chosen = progress.progressAt(routeIndex);
                            }
                        } else {
                            chosen = progress.progressAt(0);
                        }
                        // The choice is recorded with its effective mode before startGuidance
                        // runs, and startGuidance's boolean result becomes updated.
                        mode.routeRecorder.recordReconstruction(chosen, mode2);
                        updated = mode.startGuidance(chosen, true, false, mode.options.trafficEnabled, 1, null, cameraState);
                    } else {
                        // An offline result goes to handleOffline and leaves the handled block.
                        // That skips the better-route check, notification and refresh scheduling;
                        // only the closing event still runs.
                        if (isOffline) {
                            mode.handleOffline(expectedRoute, progress.getRoute());
                            break handled;
                        }
                        // The same 0-to-2 mapping applies. Under mode 2 nothing is reconstructed:
                        // the last branch logs a reroute event and fetches routes again.
                        int reconstructionMode = CommonUtils.fromProtoValue(metadata.reconstructionMode);
                        applied: {
                            if ((reconstructionMode == 0 ? 2 : reconstructionMode) != 2) {
                                // Finds the first route the server flagged as reconstructed, or -1
                                // when none is.
                                int indexToApply = 0;
                                while (true) {
                                    if (indexToApply >= progress.routeCount()) {
                                        indexToApply = -1;
                                        break;
                                    }
                                    if (progress.routeAt(indexToApply).info.details.reconstructed) {
                                        break;
                                    }
                                    indexToApply++;
                                }
                                if (indexToApply != -1) {
                                    // With an active route, the reconstructed route is merged into
                                    // it. Without one, the reconstructed route starts new guidance
                                    // with reason code 4.
                                    DurationCalculator activeRoute3 = manager.getActiveRoute();
                                    if (activeRoute3 != null) {
                                        DurationCalculator backgroundRoute = progress.routeAt(indexToApply);
                                        // mergeIntoCurrent folds the server's route data into the
                                        // active route object itself instead of replacing that
                                        // object.
                                        if (metadata.mergeIntoCurrent) {
                                            // travelState is copied before the lock is taken, so
                                            // it changes even when startIncrement turns out
                                            // negative.
                                            activeRoute3.travelState = backgroundRoute.travelState;
                                            RouteLock lock = activeRoute3.updateLock;
                                            synchronized (lock) {
                                                // startIncrement is how far the active route's
                                                // baseOffset lies ahead of the background route's,
                                                // and every server index is shifted by it. Active
                                                // 120 and background 100 give 20, so a marker at
                                                // index 5 becomes 25. A negative difference skips
                                                // all the index-based fields below.
                                                int startIncrement = activeRoute3.baseOffset - backgroundRoute.baseOffset;
                                                if (startIncrement >= 0) {
                                                    // A destination count mismatch is only logged, as an
                                                    // IllegalStateException at site 68; the background
                                                    // destinations are taken over anyway.
                                                    if (((IndexedList) backgroundRoute.destinations).size
                                                            != ((IndexedList) activeRoute3.destinations).size) {
                                                        LogCall logCall = DurationCalculator.logger.at(LogSeverity.DEFAULT);
                                                        Locale locale = Locale.US;
                                                        String message = "Reconstructed route has "
                                                                + ((IndexedList) backgroundRoute.destinations).size
                                                                + " destinations, but current route has "
                                                                + ((IndexedList) activeRoute3.destinations).size;
                                                        ((LogEntry) ((LogEntry) logCall.withCause(new IllegalStateException(message)))
                                                                .withSiteId(68)).log();
                                                    }
                                                    activeRoute3.destinations = backgroundRoute.destinations;
                                                    RouteTimeline timeline = backgroundRoute.timeline;
                                                    if (timeline != null) {
                                                        // Rebuild the timeline with every index shifted by the offset.
                                                        v_2 builder = (RouteTimelineBuilder) RouteTimeline.DEFAULT_INSTANCE.v(timeline);
                                                        if (!builder.b.o()) {
                                                            builder.r();
                                                        }
                                                        // The copy starts from the original timeline, so
                                                        // markers, both span lists and countBoundaries are
                                                        // emptied first. Each is then refilled from the
                                                        // original with shifted indices, in the original
                                                        // order.
                                                        p1_2 emptyList = p1_2.e;
                                                        ((RouteTimeline) builder.b).markers = emptyList;
                                                        if (!builder.b.o()) {
                                                            builder.r();
                                                        }
                                                        ((RouteTimeline) builder.b).startSpans = emptyList;
                                                        if (!builder.b.o()) {
                                                            builder.r();
                                                        }
                                                        ((RouteTimeline) builder.b).endSpans = emptyList;
                                                        if (!builder.b.o()) {
                                                            builder.r();
                                                        }
                                                        RouteTimeline cleared = (RouteTimeline) builder.b;
                                                        cleared.countBoundaries = null;
                                                        // The 0x10 bit of bitField0 is cleared together with
                                                        // countBoundaries here and set again when the
                                                        // shifted boundaries are assigned below, so the two
                                                        // stay in step.
                                                        cleared.bitField0 &= ~0x10;
                                                        for (TimelineMarker marker : (Iterable<TimelineMarker>) timeline.markers) {
                                                            v_2 markerBuilder = (TimelineMarkerBuilder) TimelineMarker.DEFAULT_INSTANCE.v(marker);
                                                            int shiftedIndex = marker.index + startIncrement;
                                                            if (!markerBuilder.b.o()) {
                                                                markerBuilder.r();
                                                            }
                                                            TimelineMarker shiftedMarker = (TimelineMarker) markerBuilder.b;
                                                            // Bit 1 is set along with the written index, even
                                                            // when the original marker lacked one: such a marker
                                                            // reads index 0, so with an increment of 20 it ends
                                                            // up at index 20.
                                                            shiftedMarker.bitField0 |= 1;
                                                            shiftedMarker.index = shiftedIndex;
                                                            if (!builder.b.o()) {
                                                                builder.r();
                                                            }
                                                            RouteTimeline target = (RouteTimeline) builder.b;
                                                            TimelineMarker builtMarker = (TimelineMarker) markerBuilder.u();
                                                            target.ensureMarkersIsMutable();
                                                            target.markers.add(builtMarker);
                                                        }
                                                        // A timeline without boundaries is read as the
                                                        // default instance, so the rebuilt timeline gets a
                                                        // boundaries message, possibly an empty one, either
                                                        // way.
                                                        CountBoundaries foundBoundaries = timeline.countBoundaries;
                                                        CountBoundaries countBoundariesMap = foundBoundaries == null
                                                                ? CountBoundaries.DEFAULT_INSTANCE : foundBoundaries;
                                                        v_2 boundariesBuilder = (CountBoundariesBuilder) CountBoundaries.DEFAULT_INSTANCE.u();
                                                        for (CountBoundary boundary : (Iterable<CountBoundary>) countBoundariesMap.boundaries) {
                                                            v_2 boundaryBuilder = (CountBoundaryBuilder) CountBoundary.DEFAULT_INSTANCE.v(boundary);
                                                            // Boundary start indexes shift by the same increment
                                                            // as markers, and bit 2 is set with each written
                                                            // startIndex.
                                                            int countBoundaryStartIndex = boundary.startIndex + startIncrement;
                                                            if (!boundaryBuilder.b.o()) {
                                                                boundaryBuilder.r();
                                                            }
                                                            CountBoundary shiftedBoundary = (CountBoundary) boundaryBuilder.b;
                                                            shiftedBoundary.bitField0 |= 2;
                                                            shiftedBoundary.startIndex = countBoundaryStartIndex;
                                                            if (!boundariesBuilder.b.o()) {
                                                                boundariesBuilder.r();
                                                            }
                                                            CountBoundaries target = (CountBoundaries) boundariesBuilder.b;
                                                            CountBoundary builtBoundary = (CountBoundary) boundaryBuilder.u();
                                                            s0 boundaryList = target.boundaries;
                                                            if (!((a2_2) boundaryList).a) {
                                                                int size = boundaryList.size();
                                                                target.boundaries = boundaryList.f(size + size);
                                                            }
                                                            target.boundaries.add(builtBoundary);
                                                        }
                                                        CountBoundaries builtBoundaries = (CountBoundaries) boundariesBuilder.u();
                                                        if (!builder.b.o()) {
                                                            builder.r();
                                                        }
                                                        RouteTimeline withBoundaries = (RouteTimeline) builder.b;
                                                        withBoundaries.countBoundaries = builtBoundaries;
                                                        withBoundaries.bitField0 |= 0x10;
                                                        // Start spans, then end spans, are shifted through
                                                        // DurationCalculator.shiftedBuilder with the same
                                                        // increment and appended in their original order.
                                                        Iterator iterator = timeline.startSpans.iterator();
                                                        while (iterator.hasNext()) {
                                                            v_2 spanBuilder = DurationCalculator.shiftedBuilder((TimedSpan) iterator.next(),
                                                                    startIncrement);
                                                            if (!builder.b.o()) {
                                                                builder.r();
                                                            }
                                                            RouteTimeline target = (RouteTimeline) builder.b;
                                                            TimedSpan builtSpan = (TimedSpan) spanBuilder.u();
                                                            s0 startSpans = target.startSpans;
                                                            if (!((a2_2) startSpans).a) {
                                                                int size = startSpans.size();
                                                                target.startSpans = startSpans.f(size + size);
                                                            }
                                                            target.startSpans.add(builtSpan);
                                                        }
                                                        Iterator iterator1 = timeline.endSpans.iterator();
                                                        while (iterator1.hasNext()) {
                                                            v_2 spanBuilder = DurationCalculator.shiftedBuilder((TimedSpan) iterator1.next(),
                                                                    startIncrement);
                                                            if (!builder.b.o()) {
                                                                builder.r();
                                                            }
                                                            RouteTimeline target = (RouteTimeline) builder.b;
                                                            TimedSpan builtSpan = (TimedSpan) spanBuilder.u();
                                                            s0 endSpans = target.endSpans;
                                                            if (!((a2_2) endSpans).a) {
                                                                int size = endSpans.size();
                                                                target.endSpans = endSpans.f(size + size);
                                                            }
                                                            target.endSpans.add(builtSpan);
                                                        }
                                                        // applyTimeline receives both the rebuilt timeline
                                                        // and the increment used to build it.
                                                        activeRoute3.applyTimeline((RouteTimeline) builder.u(), startIncrement);
                                                    }
                                                    // Server metadata is copied onto the active route. A
                                                    // missing token message yields the default
                                                    // instance's token, and resultIndex is the index
                                                    // value when its bit 1 is set, otherwise -1.
                                                    RouteMetadata routeMetadata = backgroundRoute.metadata;
                                                    RouteTokenProto routeTokenProto = routeMetadata.tokenInfo;
                                                    String routeToken = (routeTokenProto == null ? RouteTokenProto.DEFAULT_INSTANCE
                                                            : routeTokenProto).token;
                                                    int queuePosition = backgroundRoute.serverPosition;
                                                    String label = backgroundRoute.info.details.label;
                                                    IndexValue indexValue = routeMetadata.indexInfo;
                                                    int resultIndex = ((indexValue == null ? IndexValue.DEFAULT_INSTANCE : indexValue).bitField0 & 1) != 0
                                                            ? (indexValue == null ? IndexValue.DEFAULT_INSTANCE : indexValue).value : -1;
                                                    activeRoute3.queuePosition = queuePosition;
                                                    activeRoute3.label = label;
                                                    activeRoute3.routeToken = routeToken;
                                                    activeRoute3.resultIndex = resultIndex;
                                                    // hasServerMetadata is set only on this merge path,
                                                    // where the increment is non-negative.
                                                    activeRoute3.hasServerMetadata = true;
                                                    // Boundary indexes are shifted through
                                                    // DurationCalculator.shiftBoundaries. A background
                                                    // route without them clears the active route's
                                                    // boundary indexes instead of keeping the old ones.
                                                    BoundaryIndexes countBoundaryIndexes = backgroundRoute.boundaryIndexes;
                                                    if (countBoundaryIndexes != null) {
                                                        activeRoute3.boundaryIndexes = DurationCalculator.shiftBoundaries(countBoundaryIndexes,
                                                                startIncrement);
                                                    } else {
                                                        activeRoute3.boundaryIndexes = null;
                                                    }
                                                    activeRoute3.serverSnapshot = backgroundRoute.serverSnapshot;
                                                    // offsetShift stores the increment just applied and
                                                    // is written only together with the shifted fields.
                                                    activeRoute3.offsetShift = startIncrement;
                                                }
                                            }
                                            // ETA, traffic data, traffic version and route status
                                            // are copied for any found reconstructed route,
                                            // outside the update lock and whatever
                                            // mergeIntoCurrent and startIncrement are.
                                            activeRoute3.eta = backgroundRoute.eta;
                                            activeRoute3.trafficData = backgroundRoute.trafficData;
                                            activeRoute3.trafficVersion = backgroundRoute.trafficVersion;
                                            if (activeRoute3.routeStatus != backgroundRoute.routeStatus) {
                                                activeRoute3.routeStatus = backgroundRoute.routeStatus;
                                            }
                                            mode.handleOffline(activeRoute3, backgroundRoute);
                                            // Under the manager's lock the guider's timeline is
                                            // refreshed from its route. A route without a timeline
                                            // passes (null, -1, -1); otherwise the timeline, step
                                            // count and current step index are passed. The guider
                                            // state is then recomputed from the new timeline
                                            // state.
                                            synchronized (manager) {
                                                RouteGuider routeGuider = manager.activeGuider;
                                                if (routeGuider != null) {
                                                    DurationCalculator durationCalculator = routeGuider.route;
                                                    RouteTimeline guiderTimeline = durationCalculator.timeline;
                                                    if (guiderTimeline == null) {
                                                        routeGuider.guider.update(null, -1, -1);
                                                    } else {
                                                        routeGuider.guider.update(guiderTimeline, durationCalculator.steps.size(),
                                                                durationCalculator.currentStepIndex());
                                                    }
                                                    routeGuider.state = RouteGuider.computeState(routeGuider.guider.timelineState(),
                                                            routeGuider.route, routeGuider.routes, routeGuider.segments);
                                                }
                                            }
                                            // After recording, the session is marked dirty under
                                            // its monitor and updated becomes true. break applied
                                            // skips the updated = false that the other paths end
                                            // on.
                                            mode.routeRecorder.recordUpdate(mode.snapshot());
                                            ResourceRef resourceRef = mode.routeSession;
                                            synchronized (resourceRef) {
                                                resourceRef.dirty = true;
                                                updated = true;
                                                break applied;
                                            }
                                        }
                                        // Guidance starts on the reconstructed route with traffic
                                        // as configured. An immediate notification follows when
                                        // the start succeeds and notifyUpdates is on; updated
                                        // still ends false.
                                        NavigationOptions navigationOptions = mode.options;
                                        boolean trafficEnabled = navigationOptions.trafficEnabled;
                                        if (mode.startGuidance(progress.progressAt(indexToApply), true, false, trafficEnabled, 4, null,
                                                cameraState) && navigationOptions.notifyUpdates) {
                                            mode.notifyUpdate(cameraState, true);
                                        }
                                    }
                                } else {
                                    // A non-2 mode whose result flags no route as reconstructed
                                    // only logs; no guidance changes.
                                    Logger logger = Mode.logger;
                                    Logs.logAt(LogSeverity.DEFAULT, "Server did not mark any routes as being reconstructed.",
                                            '\u06c8', logger);
                                }
                            } else {
                                // Mode 2: a reroute event of kind 5 is logged with the current
                                // snapshot and state, and routes are fetched again.
                                RerouteEvents.create(5, mode.snapshot(), manager.activeState()).log();
                                mode.refetchRoutes(cameraState, null, false, true, true);
                            }
                            updated = false;
                        }
                        // Alternate guiders are rebuilt under the manager's lock. getClass()
                        // throws NullPointerException when no guider is active, so this path needs
                        // one.
                        GuiderManager guiders = mode.guiderManager;
                        boolean hasAlternates;
                        synchronized (guiders) {
                            RouteGuider routeGuider = guiders.activeGuider;
                            routeGuider.getClass();
                            if (routeGuider.active) {
                                // No alternates are built when the guider needs the network while
                                // offline, when the guider is inactive, or when the result has no
                                // entries.
                                if (routeGuider.state.needsNetwork && !guiders.networkState.isOnline()) {
                                    hasAlternates = false;
                                } else if (!progress.entries.isEmpty()) {
                                    DurationCalculator guidedRoute = routeGuider.route;
                                    // The list is reset to the active guider alone, so earlier
                                    // alternates are dropped before new ones are added.
                                    ArrayList guiderList = guiders.guiders;
                                    guiderList.clear();
                                    guiderList.add(routeGuider);
                                    n0_2 viewport = cameraState.viewport();
                                    int candidateMode = CommonUtils.fromProtoValue(metadata.reconstructionMode);
                                    // In mode 3, after mapping 0 to 2, route 0 is added without
                                    // the similarity check.
                                    boolean keepFirst = (candidateMode == 0 ? 2 : candidateMode) == 3;
                                    hasAlternates = false;
                                    for (int i = 0; i < progress.routeCount(); i++) {
                                        DurationCalculator candidate = progress.routeAt(i);
                                        // Candidates with an empty polyline or a reconstructed
                                        // flag are skipped. Similarity is tested in both
                                        // directions, and a candidate is dropped only when both
                                        // tests pass: with routes [A, B] where only B matches the
                                        // guided route both ways, only A gets a guider.
                                        if (candidate.polyline.length != 0 && !candidate.info.details.reconstructed) {
                                            if (keepFirst && i == 0) {
                                                // The first route is always kept in this mode.
                                            } else if (RouteSimilarity.isSimilar(guidedRoute, candidate, viewport)
                                                    && RouteSimilarity.isSimilar(candidate, guidedRoute, viewport)) {
                                                continue;
                                            }
                                            NavigationOptions guiderOptions = guiders.options;
                                            LocationProvider locationProvider = guiders.locationProvider;
                                            GuiderDependencies dependencies = guiders.dependencies;
                                            NetworkState networkState = guiders.networkState;
                                            TimeSource timeSource = guiders.timeSource;
                                            boolean trafficEnabled = guiderOptions.trafficEnabled;
                                            boolean online = networkState.isOnline();
                                            // Each alternate gets a new RouteGuider sharing the
                                            // manager's location provider, options, dependencies
                                            // and time source, with the current online state and
                                            // traffic setting.
                                            guiderList.add(new RouteGuider(candidate, locationProvider, guiderOptions, null, dependencies,
                                                    online, trafficEnabled, timeSource));
                                            hasAlternates = true;
                                        }
                                    }
                                } else {
                                    hasAlternates = false;
                                }
                            } else {
                                hasAlternates = false;
                            }
                        }
                        // With notifyUpdates off, the snapshot is published straight to the
                        // session. With it on, updated is set so the single notification below
                        // covers the alternates.
                        if (hasAlternates) {
                            GuidanceSnapshot snapshot = mode.snapshot();
                            if (!mode.options.notifyUpdates) {
                                mode.routeSession.publish(snapshot, null);
                            } else {
                                updated = true;
                            }
                            mode.routeRecorder.recordAlternates(snapshot);
                        }
                    }
                    // This reads route 0, so it is skipped when no route is present. After mapping 0
                    // to 2, statuses 3 and 4 skip the search for a better route.
                    int initialRouteStatus = progress.routeCount() > 0 ? RouteConverters.statusOf(progress.routeAt(0).status.code) : 0;
                    if (progress.routeCount() > 0 && (initialRouteStatus == 0 ? 2 : initialRouteStatus) != 3) {
                        int routeStatus = RouteConverters.statusOf(progress.routeAt(0).status.code);
                        if ((routeStatus == 0 ? 2 : routeStatus) != 4) {
                            // tryBetterRoute gets route 0 and the request options. A false result
                            // is recorded as NO_BETTER_ROUTE_FOUND; a true one marks the result as
                            // updated.
                            boolean better = mode.tryBetterRoute(progress.routeAt(0), metadata);
                            if (!better) {
                                mode.routeRecorder.recordReroute(RerouteReason.NO_BETTER_ROUTE_FOUND);
                            }
                            updated |= better;
                        }
                    }
                    // One notification covers every change above, sent only when something changed
                    // and notifyUpdates is on.
                    if (updated && mode.options.notifyUpdates) {
                        mode.notifyUpdate(cameraState, false);
                    }
                    // Both timestamps take the same clock reading. The next refresh delay is
                    // computed in seconds from the settings and the provider's configured interval
                    // and stored in milliseconds, so 30 becomes 30000.
                    mode.lastRefresh = mode.lastUpdate = mode.clock.now();
                    RefreshSettings settings = mode.settings;
                    LocationProvider locationProvider = mode.locationProvider;
                    mode.nextRefreshMillis = TimeUnit.SECONDS.toMillis(
                            Mode.refreshIntervalSeconds(settings, locationProvider.config.refreshInterval));
                }
            }
        }
        ((Mode) owner).pending = null;
        // Reached whether or not the result was applied, right after pending is cleared. The
        // event's routeIds list is made mutable through ProtoLists.mutableCopy when needed, then
        // the ids of the returned routes are appended to it.
        v_2 eventBuilder = (RouteFetchEventBuilder) RouteFetchEvent.DEFAULT_INSTANCE.u();
        IndexedList routeIds = RouteIds.toList(routeResult.routes);
        if (!eventBuilder.b.o()) {
            eventBuilder.r();
        }
        RouteFetchEvent event = (RouteFetchEvent) eventBuilder.b;
        s0 idList = event.routeIds;
        if (!((a2_2) idList).a) {
            event.routeIds = ProtoLists.mutableCopy(idList);
        }
        v_2.l(routeIds, event.routeIds);
        eventBuilder.u();
    }

    /**
     * Kind 4: the threshold duration goes into owner and the holder into argument. durationSource
     * is only null-checked and is not kept.
     */
    public RouteTaskKinds(DurationSource durationSource, DurationHolder durationHolder, Duration duration) {
        kind = 4;
        argument = durationHolder;
        owner = duration;
        Objects.requireNonNull(durationSource);
    }

    /**
     * Kind 5: the null check runs before owner is set, so a null loader fails construction instead
     * of failing later in onSuccess.
     */
    public RouteTaskKinds(TileLoader tileLoader, ResultSetter resultSetter) {
        kind = 5;
        argument = resultSetter;
        Objects.requireNonNull(tileLoader);
        owner = tileLoader;
    }

    /**
     * Kind 6: a null scheduler fails here; the holder may be null until a callback reads it.
     */
    public RouteTaskKinds(DeadlineScheduler scheduler, Holder holder) {
        kind = 6;
        argument = holder;
        Objects.requireNonNull(scheduler);
        owner = scheduler;
    }

    /**
     * Kind 7: a null registry fails here; the metric ids are read only once a non-empty sample
     * list arrives.
     */
    public RouteTaskKinds(NetworkMetricsRegistry registry, NetworkMetricTriple metricIds) {
        kind = 7;
        argument = metricIds;
        Objects.requireNonNull(registry);
        owner = registry;
    }
}
