/*
 * Builds and sends a request to switch guidance to one route. The caller picks a route id, and
 * every other route of the current progress goes along as an alternative. call() reads the
 * adapter's guidance state and records the progress with the routes client. It then builds the
 * request and submits it on the guidance executor, returning a future that is transformed on the
 * adapter's executor. Guidance must already be running: it needs route data and mode 2, or call()
 * throws before anything is recorded or sent.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.core3.TypedHolder;

import collect.BaseListener;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

import com.google.android.libraries.navigation.internal.proto.v_2;

import futures.FutureTransforms;
import futures.ObservableFuture;
import futures.TaskExecutor;

import futureutil.FutureFactory;

import guidancerpc.RouteSelection;
import guidancerpc.RouteSelectionBuilder;
import guidancerpc.SetRoutesRequest;
import guidancerpc.SetRoutesRequestBuilder;

import routedata.RouteData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;

import app.navigation.state.StateHolder;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import app.messages2.CameraState;
import routesproto.RouteToken;
import routesproto.RouteTokenBuilder;

import services.ServiceContext;

import trace.ErrorHandler;
import app.trace.TraceWrappersKt;

/**
 * RerouteCallable's operation 0 (the Guidance SDK's route switch): it submits TypedHolder kind 15
 * (app.core3.SetRoutesCallable, out), which runs on the Guidance SDK session (y40, d50, f50 …) that no
 * file holds, and calls RoutesClient.recordRecentRoutes, not given. Out of the build; it moves back into
 * RerouteCallable when that session lands.
 *
 * Operation 0 sends excludedName as the selected route and every other planned route of the current
 * progress as alternatives.
 */
public final class RerouteCallableKinds implements Callable {
    /**
     * Selects the branch of call(): only 0 has a body, so any other value ends in AssertionError.
     */
    public final int operation;
    private final NavigationControllerAdapter controller;
    private final String excludedName;

    public RerouteCallableKinds(NavigationControllerAdapter controller, String excludedName, int operation) {
        this.operation = operation;
        this.controller = controller;
        this.excludedName = excludedName;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                NavigationControllerAdapter adapter = controller;
                StateHolder stateHolder = adapter.guidanceState;
                RouteData snapshot = stateHolder.currentState.guidance.routeData;
                // Route data is checked before its progress is dereferenced; the mode is checked
                // only after progress is read.
                if (snapshot == null) throw new IllegalStateException("Guidance not running");
                RouteProgress progress = snapshot.snapshot.progress;
                if (stateHolder.mode != 2) throw new IllegalStateException("Guidance not running");
                Log2 emptyIterator = DefaultState.EMPTY_ITERATOR;
                CollectionUtils.checkNonNegative(4, "initialCapacity");
                // A hand-grown array starting at capacity 4: size counts the filled slots, so
                // later slots may be empty.
                Object[] items = new Object[4];
                int size = 0;
                Iterator cursor = progress.iterator();
                while (cursor.hasNext()) {
                    String name = ((DurationCalculator) cursor.next()).routeId;
                    // Routes equal to excludedName are skipped, so the selected route never also
                    // appears as an alternative. With routes A, B, C and excludedName B, the
                    // alternatives are A and C and size ends at 2.
                    if (!name.equals(excludedName)) {
                        v_2 builder = (RouteTokenBuilder) RouteToken.defaultInstance.u();
                        if (!builder.b.o()) builder.r();
                        ((RouteToken) builder.b).value = name;
                        RouteToken pair = (RouteToken) builder.u();
                        int length = items.length;
                        int newSize = size + 1;
                        // Grows only when the filled count would pass the array's length. At the
                        // fifth alternative, length 4 and newSize 5 force a copy.
                        int newCapacity = BaseListener.newCapacity(length, newSize);
                        if (newCapacity > length) items = Arrays.copyOf(items, newCapacity);
                        items[size] = pair;
                        size = newSize;
                    }
                }
                // Recording happens before the request is built, so it still runs if a later step
                // throws.
                adapter.routesClient.recordRecentRoutes(progress, CameraState.defaultInstance);
                v_2 routeBuilder = (SetRoutesRequestBuilder) SetRoutesRequest.defaultInstance.u();
                RouteSelectionBuilder responseBuilder = (RouteSelectionBuilder) RouteSelection.defaultInstance.u();
                v_2 sessionBuilder = (RouteTokenBuilder) RouteToken.defaultInstance.u();
                if (!sessionBuilder.b.o()) sessionBuilder.r();
                RouteToken sessionToken = (RouteToken) sessionBuilder.b;
                // A null excludedName throws NullPointerException here, after recording, not at
                // the equals check above.
                excludedName.getClass();
                sessionToken.value = excludedName;
                if (!responseBuilder.b.o()) responseBuilder.r();
                RouteSelection response = (RouteSelection) responseBuilder.b;
                response.selected = (RouteToken) sessionBuilder.u();
                // The bit is set alongside the selected field; set the two together.
                response.bitField0 |= 1;
                // Only the first size slots are filled, so the count is passed with the array.
                responseBuilder.addAllAlternatives(DefaultState.fromArray(size, items));
                if (!routeBuilder.b.o()) routeBuilder.r();
                SetRoutesRequest requestMessage = (SetRoutesRequest) routeBuilder.b;
                requestMessage.selection = (RouteSelection) responseBuilder.u();
                requestMessage.bitField0 |= 1;
                SetRoutesRequest request = (SetRoutesRequest) routeBuilder.u();
                ServiceContext guidance = adapter.guidance;
                // A null guidance context fails here, before the task is made.
                guidance.getClass();
                TypedHolder callable = new TypedHolder(15, guidance, request);
                TaskExecutor guidanceExecutor = (TaskExecutor) guidance.executor;
                // Tracing wraps the task only when ErrorHandler is enabled; either way it runs on
                // the guidance executor.
                ObservableFuture future = ErrorHandler.isEnabled() ?
                        FutureFactory.submit(TraceWrappersKt.wrapCallable(callable), guidanceExecutor) :
                        FutureFactory.submit(callable, guidanceExecutor);
                TaskExecutor executor = adapter.executor;
                // Returns a future, not the response: it completes after NOT_NULL_CHECK_THREE runs
                // on the adapter's executor.
                return FutureTransforms.transform(future, NonNullPredicate.NOT_NULL_CHECK_THREE, executor);
            default:
                throw new AssertionError();
        }
    }
}
