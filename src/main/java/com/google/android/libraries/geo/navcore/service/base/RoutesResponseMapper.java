/*
 * Turns a routes response into a guidance SetRoutesRequest. The first RouteInfo's token becomes
 * the selected route, and the tokens of the remaining routes become alternatives, in order. The
 * request is submitted to the guidance service's executor. Its result is then mapped through
 * NOT_NULL_CHECK_ZERO on the adapter's executor.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.core3.TypedHolder;

import collect.BaseListener;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import futures.AsyncTransform;
import futures.FutureTransforms;
import futures.TaskExecutor;

import futureutil.FutureFactory;

import guidancerpc.RouteSelection;
import guidancerpc.RouteSelectionBuilder;
import guidancerpc.SetRoutesRequest;
import guidancerpc.SetRoutesRequestBuilder;

import routesproto.RouteDetails;
import app.messages2.RouteInfo;
import app.messages2.Tags;
import routesproto.RouteToken;
import routesproto.RouteTokenBuilder;

import java.util.Arrays;
import java.util.List;

import services.ServiceContext;

import trace.ErrorHandler;
import app.trace.TraceWrappersKt;

final class RoutesResponseMapper implements AsyncTransform {
    private final NavigationControllerAdapter controller;

    public RoutesResponseMapper(NavigationControllerAdapter controller) {
        this.controller = controller;
    }

    @Override
    public final bx_2 apply(Object input) {
        Tags routeList = (Tags) input;
        // A null or empty list returns false at once, and the guidance service is not called.
        if (routeList == null || routeList.tags.size() == 0) {
            return FutureFactory.immediate(Boolean.FALSE);
        }
        List routes = routeList.tags;
        int count = 0;
        // Missing details or tokens fall back to the default instances, so a route with no details
        // still yields a value.
        RouteDetails firstDetails = ((RouteInfo) routes.get(0)).details;
        RouteToken firstToken = (firstDetails == null ? RouteDetails.defaultInstance : firstDetails).token;
        String selectedValue = (firstToken == null ? RouteToken.defaultInstance : firstToken).value;
        Log2 emptyIterator = DefaultState.EMPTY_ITERATOR;
        CollectionUtils.checkNonNegative(4, "initialCapacity");
        // The array starts with four slots and grows as needed; count holds how many are filled.
        Object[] alternatives = new Object[4];
        int index = 1;
        // Starting at 1 skips the selected route: three routes give count 2, with routes 1 and 2
        // as alternatives.
        while (index < routes.size()) {
            // The default token is replaced by the route's own token when its details have one;
            // only its value is copied into the new token.
            RouteToken token = RouteToken.defaultInstance;
            v_2 tokenBuilder = (RouteTokenBuilder) token.u();
            RouteDetails details = ((RouteInfo) routes.get(index)).details;
            if (details == null) {
                details = RouteDetails.defaultInstance;
            }
            RouteToken detailsToken = details.token;
            if (detailsToken != null) {
                token = detailsToken;
            }
            String value = token.value;
            if (!tokenBuilder.b.o()) {
                tokenBuilder.r();
            }
            RouteToken mutableToken = (RouteToken) tokenBuilder.b;
            // getClass throws NullPointerException on a null value before it is stored.
            value.getClass();
            mutableToken.value = value;
            RouteToken builtToken = (RouteToken) tokenBuilder.u();
            int length = alternatives.length;
            int newCount = count + 1;
            // The array is copied only when newCapacity exceeds the current length; for example,
            // the fifth alternative meets length 4 with newCount 5.
            int newCapacity = BaseListener.newCapacity(length, newCount);
            if (newCapacity > length) {
                alternatives = Arrays.copyOf(alternatives, newCapacity);
            }
            // Stored at the old count, so slots 0 to count-1 stay filled and contiguous.
            alternatives[count] = builtToken;
            index++;
            count = newCount;
        }
        v_2 requestBuilder = (SetRoutesRequestBuilder) SetRoutesRequest.defaultInstance.u();
        RouteSelectionBuilder selectionBuilder = (RouteSelectionBuilder) RouteSelection.defaultInstance.u();
        v_2 selectedBuilder = (RouteTokenBuilder) RouteToken.defaultInstance.u();
        if (!selectedBuilder.b.o()) {
            selectedBuilder.r();
        }
        RouteToken selectedToken = (RouteToken) selectedBuilder.b;
        selectedValue.getClass();
        selectedToken.value = selectedValue;
        if (!selectionBuilder.b.o()) {
            selectionBuilder.r();
        }
        RouteSelection selection = (RouteSelection) selectionBuilder.b;
        selection.selected = (RouteToken) selectedBuilder.u();
        selection.bitField0 |= 1;
        // count is passed with the array because the slots past count are null.
        selectionBuilder.addAllAlternatives(DefaultState.fromArray(count, alternatives));
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        SetRoutesRequest request = (SetRoutesRequest) requestBuilder.b;
        request.selection = (RouteSelection) selectionBuilder.u();
        request.bitField0 |= 1;
        SetRoutesRequest builtRequest = (SetRoutesRequest) requestBuilder.u();
        NavigationControllerAdapter navigationControllerAdapter = this.controller;
        ServiceContext guidance = navigationControllerAdapter.guidance;
        guidance.getClass();
        // The same holder shape as in the start path sends the request to the guidance context.
        TypedHolder callable = new TypedHolder(15, guidance, builtRequest);
        TaskExecutor guidanceExecutor = (TaskExecutor) guidance.executor;
        // Tracing wraps the callable only when ErrorHandler is enabled, and the non-null check
        // runs on the adapter's executor.
        return FutureTransforms.transform(ErrorHandler.isEnabled() ?
                FutureFactory.submit(TraceWrappersKt.wrapCallable(callable), guidanceExecutor) :
                FutureFactory.submit(callable, guidanceExecutor), NonNullPredicate.NOT_NULL_CHECK_ZERO, navigationControllerAdapter.executor);
    }
}
