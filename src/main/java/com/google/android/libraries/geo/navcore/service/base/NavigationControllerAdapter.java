/*
 * Starts navigation, switches routes and removes waypoints by handing a callable to asyncRunner,
 * which traces it under a label with latency and failure-count metrics. createRequest picks
 * variant 2 for free nav, then variant 1 when the settings turn the guidance SDK off, and variant
 * 0 otherwise; rerouteExcluding and removeWaypoint choose between 0 and 1 the same way. Each
 * callable is given this adapter, so the public fields are the state they share. Availability
 * changes pass straight to navigationController.
 */
package com.google.android.libraries.geo.navcore.service.base;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import dispatch.RoutesClient;

import futures.TaskExecutor;

import app.metrics2.NavigationMetrics;

import app.proto3.NavigationOptions;

import nav.mode.NavCallback;
import nav.mode.NavState;

import guidance.NavMode;

import app.navigation.state.StateHolder;

import app.guidance3.TracedRequestRunner;

import services.ServiceConfig;
import services.ServiceContext;
import services.ServiceRegistryHolder;

import config.suppliers.LazyHandleProvider;

public final class NavigationControllerAdapter implements NavCallback {
    private final LazyHandleProvider settingsProvider;
    public final TaskExecutor executor;
    public final ServiceContext guidance;
    public final NavCallback navigationController;
    public final RoutesClient routesClient;
    public final StateHolder guidanceState;
    public final TracedRequestRunner asyncRunner;

    /**
     * The registry argument is not kept: it is only used to register a new ServiceConfig on its
     * executor.
     */
    public NavigationControllerAdapter(LazyHandleProvider settingsProvider, TaskExecutor executor, ServiceContext guidance, NavCallback navigationController, RoutesClient routesClient, StateHolder guidanceState, TracedRequestRunner asyncRunner, ServiceRegistryHolder registry) {
        this.settingsProvider = settingsProvider;
        this.executor = executor;
        this.guidance = guidance;
        this.navigationController = navigationController;
        this.routesClient = routesClient;
        this.guidanceState = guidanceState;
        this.asyncRunner = asyncRunner;
        ServiceConfig config = new ServiceConfig();
        registry.registry.register(config, registry.executor);
    }

    /**
     * Free nav is checked before the settings, so a FREE_NAV state takes variant 2 with free-nav
     * metrics even when the guidance SDK is turned off.
     */
    @Override
    public final bx_2 createRequest(NavState navState) {
        NavMode mode = navState.mode;
        NavMode freeNav = NavMode.FREE_NAV;
        TracedRequestRunner runner = asyncRunner;
        if (mode == freeNav) {
            return runner.traceCallable("NavigationControllerAdapter.start.FreeNav", new SessionCallable(this, navState, 2), NavigationMetrics.NAVIGATION_CONTROLLER_START_FREE_NAV_LATENCY, NavigationMetrics.NAVIGATION_CONTROLLER_START_FREE_NAV_FAILURE_COUNT);
        }
        // The Boolean result is unboxed for the test, and the settings are read afresh on every
        // call.
        if (isGuidanceSdkDisabled()) {
            return runner.traceCallable("NavigationControllerAdapter.start.Legacy", new SessionCallable(this, navState, 1), NavigationMetrics.NAVIGATION_CONTROLLER_START_GUIDED_NAV_LATENCY, NavigationMetrics.NAVIGATION_CONTROLLER_START_GUIDED_NAV_FAILURE_COUNT);
        }
        // Legacy and guidance SDK starts share the guided-nav metrics, so only the trace label
        // tells them apart.
        return runner.traceCallable("NavigationControllerAdapter.start.GuidanceSDK", new SessionCallable(this, navState, 0), NavigationMetrics.NAVIGATION_CONTROLLER_START_GUIDED_NAV_LATENCY, NavigationMetrics.NAVIGATION_CONTROLLER_START_GUIDED_NAV_FAILURE_COUNT);
    }

    /**
     * Switches guidance to the route with this id, on the variant the settings pick as createRequest does
     * (labels as app.navigation8.TripEventHandler's switchRoute traces them; NAVIGATION_CONTROLLER_SWITCH_ROUTE_*).
     */
    @Override
    public final bx_2 rerouteExcluding(String routeId) {
        // The settings are read once so the trace label and the variant number always agree, even
        // if the settings change during the call.
        boolean legacy = isGuidanceSdkDisabled();
        return asyncRunner.traceCallable(legacy ? "NavigationControllerAdapter.switchRoute.Legacy" : "NavigationControllerAdapter.switchRoute.GuidanceSDK", new RerouteCallable(this, routeId, legacy ? 1 : 0), NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_LATENCY, NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_FAILURE_COUNT);
    }

    /** Removes the waypoint from the guided route, on the variant the settings pick (NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_*). */
    @Override
    public final bx_2 removeWaypoint(navigation.route.NavEntityBase waypoint) {
        // The flag is read once here for the same reason: label and variant must match.
        boolean legacy = isGuidanceSdkDisabled();
        return asyncRunner.traceCallable(legacy ? "NavigationControllerAdapter.removeWaypoint.Legacy" : "NavigationControllerAdapter.removeWaypoint.GuidanceSDK", new RemoveWaypointCallable(this, waypoint, legacy ? 1 : 0), NavigationMetrics.NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_LATENCY, NavigationMetrics.NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_FAILURE_COUNT);
    }

    /**
     * Forwarded unchanged, with no variant choice.
     */
    @Override
    public final void onAvailabilityChanged(boolean availabilityChanged) {
        navigationController.onAvailabilityChanged(availabilityChanged);
    }

    /**
     * Casts the settings handle to NavigationOptions, so a handle of another type throws
     * ClassCastException; returns true when guidanceSdkEnabled is false.
     */
    public final Boolean isGuidanceSdkDisabled() {
        return !((NavigationOptions) settingsProvider.getHandle()).guidanceSdkEnabled;
    }
}
