/*
 * Removes one waypoint from the running guidance's route and asks the routes client for new routes
 * through the waypoints left. The route data is read from the adapter's guidance state, and the
 * first match after index 0 is found. The state is then read again, and the remaining waypoints
 * are built into a ComputeRoutesRequest carrying preferences and engine info from the route's
 * options. The request goes through an optional location check, then a chain of futures on the
 * client's executor. The traced result is mapped by RoutesResponseMapper on the adapter's
 * executor, and that future is what call() returns.
 */
package com.google.android.libraries.geo.navcore.service.base;

import chains.FutureChains;

import checks.NullChecks;

import collect.BaseListener;
import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.l0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.tiles.ConverterFunction;

import app.dispatch3.RouteFetchTask;
import dispatch.RouteRequestFunction;
import dispatch.RoutesClient;
import dispatch.WaypointFilters;

import engine.EngineSettings;
import vehicle.EngineType;

import features.FeatureKind;

import fluent.FutureWrapper;

import futures.ChainableFuture;
import futures.TaskExecutor;
import futures.TransformedFuture;

import futureutil.FutureFactory;

import routedata.RouteData;

import identifiers.IdBuilder;
import identifiers.IdMessage;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.metrics2.NavigationMetrics;

import navsettings.NavSettings;

import app.navigation.state.StateHolder;

import protolists.ProtoLists;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import route.Waypoint;
import route.WaypointBuilder;

import routeoptions.RouteOptions;

import routesproto.ComputeRoutesRequest;
import routesproto.ComputeRoutesRequestBuilder;
import routesproto.EngineInfo;
import routesproto.EngineInfoBuilder;
import routesproto.FeatureSet;
import routesproto.RequestExtras;
import routesproto.RequestOptions;
import routesproto.RequestOptionsBuilder;
import routesproto.RoutePreferences;
import routesproto.RoutePreferencesBuilder;
import routesproto.WaypointProto;

import sizes.CollectionSizes;

import status.Status;
import app.status.StatusCode;
import status.StatusException;

import tasks.FailureHandler;

import waypoints.WaypointConverters;

/**
 * RemoveWaypointCallable's operation 0 (the routes SDK's computeRoutes for the waypoints left): its
 * request messages (routesproto.ComputeRoutesRequest …, identifiers, route.Waypoint's proto converter),
 * the fetch stages' kinds (RouteFetchTask 0-2, RouteRequestFunction, FailureHandler 3), RoutesClient's
 * members and RoutesResponseMapper (whose switch is the Guidance SDK's SetRoutesCallable) are not in the
 * build. It moves back into RemoveWaypointCallable when they land.
 *
 * Operation 0 removes the first waypoint after index 0 that matches, then computes new routes for the
 * remaining waypoints and maps the response through RoutesResponseMapper.
 */
public final class RemoveWaypointCallableKinds implements Callable {
    /**
     * Selects the branch in call(); only 0 has a body, and any other value ends in AssertionError.
     */
    public final int operation;
    private final NavigationControllerAdapter controller;
    private final Waypoint waypoint;

    public RemoveWaypointCallableKinds(NavigationControllerAdapter controller, Waypoint waypoint, int operation) {
        this.operation = operation;
        this.controller = controller;
        this.waypoint = waypoint;
    }

    @Override
    public final Object call() {
        // Nothing is changed before a branch is chosen, so an unknown operation fails without
        // touching guidance state.
        switch (operation) {
            case 0:
                NavigationControllerAdapter adapter = controller;
                StateHolder stateHolder = adapter.guidanceState;
                // A null routeData means no guidance is running; the call fails here before any
                // search, rather than with a NullPointerException further down.
                RouteData snapshot = stateHolder.currentState.guidance.routeData;
                if (snapshot == null)
                    throw new IllegalStateException("Guidance not running");
                DefaultState currentWaypoints = snapshot.snapshot.progress.getRoute().waypoints();
                // The search starts at index 1, so the waypoint at index 0 is never matched, and
                // the first match wins. For example, with route waypoints [S, B, C, B] and target
                // B, index 1 is removed and the later B stays.
                for (int index = 1; index < currentWaypoints.size(); index++) {
                    Waypoint target = waypoint;
                    if (((Waypoint) currentWaypoints.get(index)).matches(target)) {
                        // The state is read a second time, and everything below works on this
                        // latest route, not the one searched. If guidance stopped in between, this
                        // throws.
                        RouteData latestSnapshot = stateHolder.currentState.guidance.routeData;
                        if (latestSnapshot == null)
                            throw new IllegalStateException("Guidance not running");
                        RouteProgress progress = latestSnapshot.snapshot.progress;
                        DefaultState routeWaypoints = progress.getRoute().waypoints();
                        // The loop already keeps index at 1 or more, but the latest route may hold
                        // fewer waypoints than the one searched. This check catches an index that
                        // no longer fits.
                        if (index <= 0 || index >= routeWaypoints.size()) {
                            throw new IllegalArgumentException("Waypoint index to remove was not in the range of the current route's waypoints.");
                        }

                        // The remaining waypoints are gathered into a plain array that starts at
                        // capacity 4 and grows through BaseListener.newCapacity when the next
                        // entry would not fit.
                        CollectionUtils.checkNonNegative(4, "initialCapacity");
                        Object[] items = new Object[4];
                        int count = 0;
                        // Index 0 is skipped as well as the removed index. With [S, A, B, C] and
                        // index 2, items becomes [A, C] and count becomes 2.
                        for (int i = 1; i < routeWaypoints.size(); i++) {
                            Waypoint w = (Waypoint) routeWaypoints.get(i);
                            if (i != index) {
                                // getClass() throws NullPointerException for a null waypoint, so a
                                // null entry never reaches the list.
                                w.getClass();
                                int freeSlots = items.length;
                                int targetCount = count + 1;
                                int newCapacity = BaseListener.newCapacity(freeSlots, targetCount);
                                if (newCapacity > freeSlots) {
                                    items = Arrays.copyOf(items, newCapacity);
                                }
                                items[count] = w;
                                count = targetCount;
                            }
                        }
                        // Only the first count slots are used; the spare capacity in items is
                        // ignored.
                        ActivityDefaults waypoints = DefaultState.fromArray(count, items);
                        DurationCalculator routeSpec = progress.getRoute();

                        v_2 builder = (ComputeRoutesRequestBuilder) ComputeRoutesRequest.defaultInstance.u();
                        int waypointCount = waypoints.size;
                        // This is zero when the route held only index 0 and the removed waypoint,
                        // for example [S, A] with A removed.
                        if (waypointCount <= 0) {
                            throw new IllegalArgumentException("Route must have at least 1 waypoint to build a ComputeRoutesRequest.");
                        }

                        // The origin is a fresh waypoint of kind 1 with nothing else set, not the
                        // route's index 0 entry, which was left out of the list above.
                        WaypointBuilder originBuilder = Waypoint.builder();
                        originBuilder.kind = 1;
                        WaypointProto origin = WaypointConverters.toProto(originBuilder.build());
                        if (!builder.b.o()) builder.r();
                        ComputeRoutesRequest planMessage = (ComputeRoutesRequest) builder.b;
                        // Setting a message field goes with its bitField0 presence bit: 2 for
                        // origin here, 4 for destination and 8 for options below.
                        planMessage.origin = origin;
                        planMessage.bitField0 |= 2;

                        // Every remaining waypoint except the last becomes an intermediate, in
                        // route order. [A, C] gives intermediates [A] and destination C, while a
                        // single [A] gives no intermediates and destination A.
                        for (int i = 0; i < waypointCount - 1; i++) {
                            WaypointProto step = WaypointConverters.toProto((Waypoint) waypoints.get(i));
                            if (!builder.b.o()) builder.r();
                            ComputeRoutesRequest builderPlan = (ComputeRoutesRequest) builder.b;
                            s0 stepsList = builderPlan.intermediates;
                            // When the list's flag a is false, the list is replaced by
                            // ProtoLists.mutableCopy before the add.
                            if (!((com.google.android.libraries.navigation.internal.akp.a2_2) stepsList).a) {
                                builderPlan.intermediates = ProtoLists.mutableCopy(stepsList);
                            }
                            builderPlan.intermediates.add(step);
                        }

                        WaypointProto destination = WaypointConverters.toProto((Waypoint) CollectionUtils.last(waypoints));
                        if (!builder.b.o()) builder.r();
                        ComputeRoutesRequest plan = (ComputeRoutesRequest) builder.b;
                        plan.destination = destination;
                        plan.bitField0 |= 4;

                        // Each setting falls back to its default instance when unset, so a route
                        // without navSettings sends the default first and second options. The
                        // third option is read straight from the route options.
                        RouteOptions routeOptions = routeSpec.options;
                        v_2 preferencesBuilder = (RoutePreferencesBuilder) RoutePreferences.defaultInstance.u();
                        NavSettings firstSettings = routeOptions.navSettings;
                        boolean firstOption = (firstSettings == null ? NavSettings.defaultInstance : firstSettings).firstOption;
                        if (!preferencesBuilder.b.o()) preferencesBuilder.r();
                        ((RoutePreferences) preferencesBuilder.b).firstOption = firstOption;
                        NavSettings secondSettings = routeOptions.navSettings;
                        boolean secondOption = (secondSettings == null ? NavSettings.defaultInstance : secondSettings).secondOption;
                        if (!preferencesBuilder.b.o()) preferencesBuilder.r();
                        ((RoutePreferences) preferencesBuilder.b).secondOption = secondOption;
                        boolean thirdOption = routeOptions.thirdOption;
                        if (!preferencesBuilder.b.o()) preferencesBuilder.r();
                        ((RoutePreferences) preferencesBuilder.b).thirdOption = thirdOption;

                        v_2 engineBuilder = (EngineInfoBuilder) EngineInfo.defaultInstance.u();
                        NavSettings engineHolder = routeOptions.navSettings;
                        EngineSettings engineSettings = (engineHolder == null ? NavSettings.defaultInstance : engineHolder).engine;
                        // An engine number that forNumber does not know is treated as
                        // UNKNOWN_ENGINE_TYPE rather than failing.
                        EngineType engineType = EngineType.forNumber((engineSettings == null ? EngineSettings.defaultInstance : engineSettings).engineType);
                        int ordinal = (engineType == null ? EngineType.UNKNOWN_ENGINE_TYPE : engineType).ordinal();
                        // Engine code stored in the request is this value minus 2.
                        int engineCode = 4;
                        // Traced through the subtraction below, ordinals 0, 1, 2, 3 and 4 are
                        // stored as 0, 1, 4, 3 and 2. For example, ordinal 2 sets 6 and stores 4,
                        // while ordinal 4 keeps the initial 4 and stores 2.
                        switch (ordinal) {
                            case 0:
                                engineCode = 2;
                                break;
                            case 1:
                                engineCode = 3;
                                break;
                            case 2:
                                engineCode = 6;
                                break;
                            case 3:
                                engineCode = 5;
                                break;
                            case 4:
                                break;
                            default:
                                // This is reached only for an ordinal above 4.
                                throw new RuntimeException(null, null);
                        }
                        if (!engineBuilder.b.o()) engineBuilder.r();
                        ((EngineInfo) engineBuilder.b).engineType = engineCode - 2;
                        if (!preferencesBuilder.b.o()) preferencesBuilder.r();
                        RoutePreferences navOptions = (RoutePreferences) preferencesBuilder.b;
                        // The engine info is built and attached before the preferences are built,
                        // so the preferences carry it, with presence bit 1 set.
                        navOptions.engineInfo = (EngineInfo) engineBuilder.u();
                        navOptions.bitField0 |= 1;
                        RoutePreferences builtNavOptions = (RoutePreferences) preferencesBuilder.u();

                        // This default instance is reused further down as the fallback when
                        // request.options is null.
                        RequestOptions defaultOptions = RequestOptions.defaultInstance;
                        v_2 optionsBuilder = (RequestOptionsBuilder) defaultOptions.u();
                        if (!optionsBuilder.b.o()) optionsBuilder.r();
                        RequestOptions optionsMessage = (RequestOptions) optionsBuilder.b;
                        optionsMessage.preferences = builtNavOptions;
                        optionsMessage.bitField0 |= 1;

                        if (!builder.b.o()) builder.r();
                        ComputeRoutesRequest withOptions = (ComputeRoutesRequest) builder.b;
                        withOptions.options = (RequestOptions) optionsBuilder.u();
                        withOptions.bitField0 |= 8;
                        if (!builder.b.o()) builder.r();
                        ((ComputeRoutesRequest) builder.b).enabled = true;
                        ComputeRoutesRequest request = (ComputeRoutesRequest) builder.u();
                        // getClass() makes a null routes client fail at once with
                        // NullPointerException.
                        RoutesClient reporter = adapter.routesClient;
                        reporter.getClass();
                        WaypointProto requestOrigin = request.origin;
                        bx_2 func;
                        // "break checked" skips the location check, and "break computed" skips the
                        // fetch chain with func already set to a failed future.
                        computed: {
                            checked: {
                                // The location check runs only when the origin or destination
                                // proto has kind 7, or when any intermediate passes
                                // WaypointFilters.REQUIRES_LOCATION.
                                if ((requestOrigin == null ? WaypointProto.defaultInstance : requestOrigin).kind != 7) {
                                    WaypointProto lastPoint = request.destination;
                                    if ((lastPoint == null ? WaypointProto.defaultInstance : lastPoint).kind != 7
                                            && !request.intermediates.stream().anyMatch(WaypointFilters.REQUIRES_LOCATION)) {
                                        break checked;
                                    }
                                }
                                // With location disabled, no fetch is made. func becomes an
                                // already failed future carrying a FAILED_PRECONDITION
                                // StatusException, which still goes through tracing and the mapper
                                // below.
                                if (!reporter.locationState.isEnabled()) {
                                    StatusCode statusCode = StatusCode.FAILED_PRECONDITION;
                                    List statusList = Status.STATUS_LIST;
                                    Status status = statusCode.toStatus().withDescription("Location service is not enabled");
                                    String message = Status.formatMessage(status);
                                    Throwable cause = status.cause;
                                    func = FutureFactory.immediateFailed(new StatusException(message, cause));
                                    break computed;
                                }
                            }
                            RequestOptions requestOptions = request.options;
                            RequestExtras extras = (requestOptions == null ? defaultOptions : requestOptions).extras;
                            FeatureSet featureSet = (extras == null ? RequestExtras.defaultInstance : extras).features;
                            DefaultState.copyOf((featureSet == null ? FeatureSet.defaultInstance : featureSet).items);
                            AbstractCollection featureIds = ActivityDefaults.EMPTY;
                            NullChecks.checkNotNullValue("of(...)", featureIds);
                            RequestOptions valueOptions = request.options;
                            RequestExtras valueExtras = (valueOptions != null ? valueOptions : defaultOptions).extras;
                            FeatureSet valueFeatures = (valueExtras == null ? RequestExtras.defaultInstance : valueExtras).features;
                            // The feature values are read from the request's options, then extras,
                            // then feature set, each falling back to its default instance when
                            // unset.
                            j0_2 values = (valueFeatures == null ? FeatureSet.defaultInstance : valueFeatures).values;
                            k0_2 converter = FeatureSet.VALUE_CONVERTER;
                            l0_2 unmodifiableProtoList = new l0_2(values, converter);
                            // With no feature values, featureIds stays ActivityDefaults.EMPTY. Otherwise
                            // each FeatureKind number becomes an IdMessage with presence bit 1
                            // set.
                            if (!unmodifiableProtoList.isEmpty()) {
                                // The list is presized from the converted feature values and
                                // replaces the empty default, so featureIds keeps one IdMessage
                                // per FeatureKind, in order.
                                int size2 = CollectionSizes.sizeOrDefault(unmodifiableProtoList);
                                ArrayList cities2 = new ArrayList<>(size2);
                                featureIds = cities2;
                                for (FeatureKind entry : (Iterable<FeatureKind>) unmodifiableProtoList) {
                                    v_2 builder3 = (IdBuilder) IdMessage.defaultInstance.u();
                                    NullChecks.checkNotNullArg("builder", builder3);
                                    int value = entry.getNumber();
                                    if (!builder3.b.o()) builder3.r();
                                    IdMessage id = (IdMessage) builder3.b;
                                    id.bitField0 |= 1;
                                    id.value = value;
                                    cities2.add((IdMessage) builder3.u());
                                }
                            }
                            // This fixed copy is handed to the request function below, which runs
                            // after the fetch stages complete.
                            DefaultState featureIdList = DefaultState.copyOf(featureIds);
                            NullChecks.checkNotNullValue("copyOf(...)", featureIdList);
                            // The chain starts from the already built request. RouteFetchTask
                            // kinds 0 and 1 run in turn, then RouteRequestFunction kind 1 gets the
                            // request and feature ids, and each stage runs on the client's
                            // executor only after the previous one succeeds.
                            ChainableFuture response = FutureWrapper.from(FutureFactory.immediate(request));
                            RouteFetchTask options2 = new RouteFetchTask(reporter, 0);
                            TaskExecutor executor = reporter.executor;
                            TransformedFuture combined1 = FutureChains.transform(
                                    FutureChains.transformAsync(
                                            FutureChains.transformAsync(response.delegate, options2, executor),
                                            new RouteFetchTask(reporter, 1),
                                            executor),
                                    new RouteRequestFunction(1, request, featureIdList),
                                    executor);
                            ChainableFuture chained = FutureWrapper.from(new FutureWrapper(combined1));
                            // The second half runs RouteFetchTask kind 2, then ConverterFunction
                            // kind 1, then RouteRequestFunction kind 2, on the same executor.
                            RouteFetchTask convertTask = new RouteFetchTask(reporter, 2);
                            TransformedFuture combined2 = FutureChains.transform(
                                    FutureChains.transformAsync(chained.delegate, convertTask, executor),
                                    new ConverterFunction(1), executor);
                            // The catching stage covers an Exception from any stage before it.
                            // FailureHandler kind 3 then decides the result, so a fetch failure
                            // can still complete this future.
                            func = new FutureWrapper(combined2).transform(new RouteRequestFunction(2, reporter, request), executor)
                                    .catching(Exception.class, new FailureHandler(3, reporter, request), executor);
                        }
                        // The future is traced under the name "RoutesSdkImpl.computeRoutes" with
                        // the start and finish metrics. The outcome is mapped by
                        // RoutesResponseMapper on the adapter's executor, and the
                        // disabled-location failure takes this path too.
                        return FutureChains.transformAsync(reporter.tracer.traceFuture("RoutesSdkImpl.computeRoutes", func,
                                NavigationMetrics.COMPUTE_ROUTES_STARTED, NavigationMetrics.COMPUTE_ROUTES_FINISHED),
                                new RoutesResponseMapper(adapter), adapter.executor);
                    }
                }
                // This is reached when no waypoint after index 0 matches, including a route that
                // has only its index 0 waypoint.
                throw new IllegalStateException("Waypoint to remove was not found in the list of waypoints for the current route.");
            default:
                // Any operation other than 0 lands here.
                throw new AssertionError();
        }
    }
}
