/*
 * Routes the completion of an asynchronous result to one of three handlers, chosen by kind. Kind 0
 * finishes a route fetch for a Mode. It closes the network session with a status code and updates
 * the error flag while a guider is active. It then applies or reports the result, sends a summary
 * of remaining seconds before and after, and finally clears the current request and fills a Route
 * builder. Kind 1 passes the value to an ItemHolder or fails a factory. Every other kind removes
 * its future from a sink's pending list under the sink's lock, then forwards to a wrapped
 * callback.
 */
package app.guidance2;

import camerastate.CameraState;
import collections.CollectionView;
import collect.DefaultState;
import collections.ItemList;
import collections.ListCursor;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import conversion.RouteConverters;
import core.MapCore;
import errorflags.ErrorFlag;
import fetch.FetchErrorType;
import app.future.GlyphRasterizer;
import app.util2.RouteGuider;
import items.ItemFactory;
import items.ItemHolder;
import app.mapping.support.RouteLoadException;
import loader.RouteResult;
import logging.NativeLoader;
import net.lanberio.NetworkSession;
import app.proto3.NavigationOptions;
import app.util.ProtoLists;
import providers.ServiceProvider;
import routeevents.RouteEventSink;
import navigation.route.DurationCalculator;
import routes.RouteFilter;
import navigation.route.RouteProgress;
import routes.RouteType;
import app.geometry2.ServiceHelper;
import sinks.ServiceHelperSink;
import app.route.RouteSnapshot;
import app.navigation.bridge2.TypedAdapter;
import route.RouteSummary;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ChainedCallback implements GlyphRasterizer {
    /**
     * Picks the branch in both callbacks: 0 for the route fetch, 1 for the item holder, and any
     * other value for the pending-list delegate.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this is the CameraState captured when the request was made, later passed to
     * applyRoute. For other kinds it is the future, used for the cancellation check in kind 1 and
     * for pending-list removal in the default branch.
     */
    public final Object secondary;
    /**
     * Holds the Mode for kind 0, the ServiceProvider for kind 1 and the downstream GlyphRasterizer
     * otherwise; each branch casts it to that type.
     */
    public final Object context;

    /**
     * Parameter types do not enforce the kind's expectations, so callers must pass objects that
     * match the casts of the chosen branch.
     */
    public ChainedCallback(Object route, bx_2 cancelHandle, Object state, int kind) {
        this.kind = kind;
        this.target = route;
        this.secondary = cancelHandle;
        this.context = state;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 0: {
                Mode mode = (Mode) context;
                ((NetworkSession) target).cancel(2);
                NativeLoader logger = Mode.logger;
                // Only RouteLoadException failures touch the error flag and emit status events;
                // any other throwable goes straight to clearing the request.
                if (th instanceof RouteLoadException) {
                    FetchErrorType fetchErrorType = ((RouteLoadException) th).errorType;
                    MapStatus mapStatus = mode.statusHolder;
                    RouteGuider routeGuider;
                    synchronized (mapStatus) {
                        routeGuider = mapStatus.guider;
                    }
                    // A SINGLE_REQUEST_FATAL_ERROR never sets the failed flag, even while a guider
                    // is active; other error types do.
                    if (routeGuider != null && fetchErrorType != FetchErrorType.SINGLE_REQUEST_FATAL_ERROR) {
                        ErrorFlag errorFlag = mode.errorFlag;
                        synchronized (errorFlag) {
                            errorFlag.failed = true;
                        }
                    }
                    // Uses the same event 1 and status 1 pair as the unsuccessful path in
                    // onSuccess.
                    mode.eventSink.emit(1, mode.buildState());
                    mode.sink.setStatus(1);
                }
                // Cleared for every failure type, including throwables that are not
                // RouteLoadException.
                mode.currentRequest = null;
                v_2 builder = (RouteBuilder) Route.DEFAULT_INSTANCE.u();
                // A null message becomes an empty string, so errorMessage is never assigned null.
                String string = th.getMessage();
                if (string == null) {
                    string = "";
                }
                if (!builder.b.o()) {
                    builder.r();
                }
                ((Route) builder.b).errorMessage = string;
                builder.u();
                return;
            }
            case 1: {
                ItemHolder itemHolder = (ItemHolder) target;
                ItemFactory itemFactory = itemHolder.factory;
                // A cancelled future sets null on the provider helper's factory instead of failing
                // the holder's factory. An Exception is passed as is, and any other Throwable is
                // wrapped in ExecutionException, so fail always receives an Exception.
                if (((bx_2) secondary).isCancelled()) {
                    ((ItemFactory) ((ServiceHelper) ((ServiceProvider) context).helper).factory).setValue(null);
                } else if (th instanceof Exception) {
                    itemFactory.fail((Exception) th);
                } else {
                    itemFactory.fail(new ExecutionException(th));
                }
                return;
            }
            default: {
                ServiceHelperSink serviceHelperSink = (ServiceHelperSink) target;
                bx_2 future = (bx_2) secondary;
                // The future leaves the pending list before the delegate runs, and the removal is
                // done under the sink's monitor.
                synchronized (serviceHelperSink) {
                    ((ItemList) serviceHelperSink.pending).remove(future);
                }
                ((GlyphRasterizer) context).onFailure(th);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                RouteResult routeResult = (RouteResult) obj;
                boolean isSuccess = routeResult.isSuccess();
                RouteProgress routeProgress = routeResult.route;
                ((NetworkSession) this.target).cancel(true != isSuccess ? 2 : 1);
                Mode mode = (Mode) this.context;
                MapStatus mapStatus = mode.statusHolder;
                RouteGuider currentGuider;
                synchronized (mapStatus) {
                    currentGuider = mapStatus.guider;
                }
                // While a guider is active, the failed flag is set whenever the result lacks an
                // OFFLINE route, whether or not the fetch succeeded.
                if (currentGuider != null) {
                    RouteProgress resultRoute = routeResult.route;
                    if (!resultRoute.hasRoute() || resultRoute.getRoute().type != RouteType.OFFLINE) {
                        ErrorFlag errorFlag = mode.errorFlag;
                        synchronized (errorFlag) {
                            errorFlag.failed = true;
                        }
                    }
                }
                RouteEventSink routeEventSink = mode.sink;
                MapStatus mapStatus2 = mode.statusHolder;
                // This snapshot of the current camera is given to applyRoute alongside the camera
                // captured at request time.
                CameraState cameraState = mode.settings.snapshot();
                RouteGuider routeGuider = mapStatus2.get();
                // Without a guider, no route is applied and no summary is sent; only the request
                // is cleared and the builder filled.
                if (routeGuider != null) {
                    RouteProgress resultRoute = routeResult.route;
                    boolean hasPrimary = resultRoute.hasRoute();
                    boolean partialReroute = false;
                    boolean offline = hasPrimary && resultRoute.getRoute().type == RouteType.OFFLINE;
                    // Remaining time is truncated to whole seconds, so 90.7 s gives 90.
                    double secondsBefore = (int) routeGuider.state.remaining.get().toSeconds();
                    // The success path breaks out of this block after applying the route. A failed
                    // result, or a success with no routes, falls through to report the status and
                    // emit event 1.
                    applied:
                    {
                        if (routeResult.isSuccess()) {
                            if (!routeProgress.routes.isEmpty()) {
                                // With fresh routes in hand, the retry deadline is reset to -1 and
                                // any pending call is cancelled without interrupting it.
                                mode.retryDeadline = -1L;
                                Future future = mode.pendingCall;
                                if (future != null && !future.isDone()) {
                                    future.cancel(false);
                                }
                                ListCursor listCursor = (ListCursor) routeProgress.iterator();
                                while (listCursor.hasNext()) {
                                    DurationCalculator durationCalculator = (DurationCalculator) listCursor.next();
                                    String routeLabel = durationCalculator.label;
                                    DefaultState filters = durationCalculator.filters();
                                    filters.size();
                                    int size = filters.size();
                                    for (int i10 = 0; i10 < size; i10++) {
                                        ((RouteFilter) filters.get(i10)).getClass();
                                    }
                                }
                                // partialReroute becomes true only when the current route is
                                // OFFLINE_PARTIAL_REROUTE and the new one is another type. For
                                // example, current partial and new OFFLINE gives true, while both
                                // partial gives false.
                                RouteGuider latestGuider = mapStatus2.get();
                                if (latestGuider != null) {
                                    RouteType currentType = latestGuider.route.type;
                                    RouteType partialType = RouteType.OFFLINE_PARTIAL_REROUTE;
                                    if (currentType == partialType && routeProgress.getRoute().type != partialType) {
                                        partialReroute = true;
                                    }
                                }
                                CameraState requestCamera = (CameraState) this.secondary;
                                NavigationOptions options = mode.options;
                                // The camera is refreshed only when applyRoute returns true and
                                // refreshCameraOnApply is set.
                                if (mode.applyRoute(routeProgress, partialReroute, false, options.routeApplyFlag, 1, requestCamera, cameraState) && options.refreshCameraOnApply) {
                                    mode.refreshCamera(cameraState, true);
                                }
                                break applied;
                            }
                        }
                        MapCore.reportError(routeResult.status);
                        RouteSnapshot buildState = mode.buildState();
                        mode.eventSink.emit(1, buildState);
                        routeEventSink.setStatus(1);
                    }
                    // The guider is read again so that secondsAfter and the label reflect the
                    // state after the apply or error path.
                    RouteGuider updatedGuider = mapStatus2.get();
                    double secondsAfter = (int) updatedGuider.state.remaining.get().toSeconds();
                    TypedAdapter routeSummaryView = mode.view;
                    // For example, 600 before and 540 after means the remaining time dropped by 60
                    // seconds.
                    int before = (int) secondsBefore;
                    int after = (int) secondsAfter;
                    String label = updatedGuider.route.label;
                    Objects.requireNonNull(label);
                    // Always 7: every required summary field is set.
                    if ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) 1 | 2) | 4) | 2) | 4) | 1) != 7) {
                        throw new IllegalStateException();
                    }
                    routeEventSink.sendSummary(new RouteSummary(offline, before, after, label, routeSummaryView));
                    // The view is handed to this summary and then cleared.
                    mode.view = null;
                }
                // Reached on every success, with or without a guider.
                mode.currentRequest = null;
                v_2 builder = (RouteBuilder) Route.DEFAULT_INSTANCE.u();
                // The entries are converted from the fetched progress. The builder's list goes
                // through ProtoLists.mutableCopy when its a field is false, before v_2.l combines
                // them.
                CollectionView entries = RouteConverters.toEntries(routeProgress);
                if (!builder.b.o()) {
                    builder.r();
                }
                Route route = (Route) builder.b;
                s0 current;
                s0 list = current = route.routeEntries;
                if (!((a2_2) current).a) {
                    route.routeEntries = ProtoLists.mutableCopy(list);
                }
                v_2.l(entries, route.routeEntries);
                builder.u();
                return;
            }
            // Unlike the failure path, there is no cancellation check here.
            case 1:
                ((ItemHolder) this.target).accept(obj);
                return;
            // Mirrors the failure default: the future is removed from pending, then the wrapped
            // callback's onSuccess runs.
            default: {
                ServiceHelperSink serviceHelperSink = (ServiceHelperSink) this.target;
                bx_2 future = (bx_2) this.secondary;
                synchronized (serviceHelperSink) {
                    ((ItemList) serviceHelperSink.pending).remove(future);
                }
                ((GlyphRasterizer) this.context).onSuccess(obj);
                return;
            }
        }
    }

    /**
     * Fixes kind 0 with the session as target, the request-time camera as secondary and the Mode
     * as context.
     */
    public ChainedCallback(Mode mode, NetworkSession networkSession, CameraState cameraState) {
        this.kind = 0;
        this.target = networkSession;
        this.secondary = cameraState;
        this.context = mode;
    }
}
