/*
 * Turns a failed step into a fresh SetRoutesRequest built from the default route config's
 * selection. The request is sent to the guidance service on that service's own executor. The
 * result is then checked by NOT_NULL_CHECK_TWO on the adapter's executor, giving true when the
 * guidance call returns a non-null value.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.core3.TypedHolder;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import fluent.FutureWrapper;

import futures.AsyncTransform;
import futures.ChainableFuture;
import futures.ObservableFuture;
import futures.TaskExecutor;

import futureutil.FutureFactory;

import guidancerpc.RouteConfig;
import guidancerpc.RouteSelection;
import guidancerpc.SetRoutesRequest;
import guidancerpc.SetRoutesRequestBuilder;

import services.ServiceContext;

import status.StatusException;

import trace.ErrorHandler;
import app.trace.TraceWrappersKt;

final class NavigationStartFunction implements AsyncTransform {
    private final NavigationControllerAdapter controller;
    private final RouteConfig defaultRouteConfig;

    public NavigationStartFunction(NavigationControllerAdapter controller, RouteConfig defaultRouteConfig) {
        this.controller = controller;
        this.defaultRouteConfig = defaultRouteConfig;
    }

    @Override
    public final bx_2 apply(Object error) {
        // An input that is not a StatusException throws ClassCastException.
        StatusException statusException = (StatusException) error;
        RouteSelection selection = defaultRouteConfig.selection;
        // A config with no selection falls back to RouteSelection.defaultInstance, so the request
        // always carries a selection.
        if (selection == null) selection = RouteSelection.defaultInstance;
        v_2 builder = (SetRoutesRequestBuilder) SetRoutesRequest.defaultInstance.u();
        if (!builder.b.o()) builder.r();
        SetRoutesRequest request = (SetRoutesRequest) builder.b;
        selection.getClass();
        request.selection = selection;
        request.bitField0 |= 1;
        SetRoutesRequest builtRequest = (SetRoutesRequest) builder.u();
        NavigationControllerAdapter adapter = controller;
        ServiceContext guidance = adapter.guidance;
        // getClass throws NullPointerException when the adapter has no guidance context, before
        // any work is submitted.
        guidance.getClass();
        TypedHolder callable = new TypedHolder(15, guidance, builtRequest);
        TaskExecutor guidanceExecutor = (TaskExecutor) guidance.executor;
        // Both branches submit to the guidance executor; when ErrorHandler is enabled, the
        // callable is first wrapped for tracing.
        ObservableFuture future = ErrorHandler.isEnabled() ?
                FutureFactory.submit(TraceWrappersKt.wrapCallable(callable), guidanceExecutor) :
                FutureFactory.submit(callable, guidanceExecutor);
        ChainableFuture wrapper = FutureWrapper.from(future);
        // The non-null check runs on the adapter's executor, not the guidance one.
        return wrapper.transform(NonNullPredicate.NOT_NULL_CHECK_TWO, adapter.executor);
    }
}
