package app.guidance2;

import android.app.Application;
import android.location.Location;

import app.clearcut.ClearcutController;
import app.guidance.NavigationState;
import app.navigation.state.StateHolder;
import app.proto3.NavigationOptions;
import app.proto4.Config;
import app.session.GuidanceInfo;
import app.time.TimeSpan;
import app.util2.Pair;
import app.util2.RouteGuider;

import eventbus.BaseTask;
import eventbus.ListenerBus;

import location.LocationEvent;

import logging.NativeLoader;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import positioning.CameraState;
import positioning.LocationProvider;

import routedata.RouteData;

import routing.Router;

import snapshot.RouteSnapshot;

import status.RouteStatus;

import v4.TaskScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The navigator: one guidance session at a time. It is the tree's app.guidance2.Mode (its route
 * tasks' engine), the facade's core.Navigator and the session NavigationModeController reads.
 * Guidance starts on a route (its alternates beside it); each fix the location pipeline puts on the
 * bus goes to the route guider (GuiderManager over app.util2.RouteGuider and the guidance engine),
 * and then the navigation state of that tick is published to the navigation state's listeners. A fix
 * the guider finds off the route asks for a new route; stopping ends the session and publishes the
 * state without guidance.
 */
public final class Mode {
    public static final NativeLoader logger = NativeLoader.forName("app.guidance2.Mode");

    public final Application application;
    public final ClearcutController clearcut;
    public final TimeSpan clock;
    /** The guiders of the session's routes and the one followed. */
    public final GuiderManager guiderManager;
    public final NavigationOptions options;
    public final LocationProvider locationProvider;
    public final TaskScheduler scheduler;
    /** The navigator's current fix: the latest the location pipeline gave, null before any. */
    public final AtomicReference<CameraState> cameraState = new AtomicReference<>();
    /** Where each tick's navigation state is published (the start's navigation state). */
    public final StateHolder eventSink;
    /** The reroute or waypoint change asked for and not yet answered by a route (null: none). */
    public volatile RouteRequest pending;
    /** The remaining destinations of the session, in order (a reroute asks for a route through them). */
    public final List<com.google.android.libraries.navigation.internal.pk.n0_2> destinations = new ArrayList<>();
    /** Whether guidance (instructions, prompts) runs, rather than the route only being followed (NavigationModeController reads it after a start). */
    public volatile boolean started;
    /** Whether the guider last said the user has arrived at the route's end. */
    public volatile boolean arrived;
    /** Arrival handling: the route of each start and each tick's fix and route go to it. */
    public final arrival.ArrivalManager arrivalManager;
    /** Ticks since guidance started: each progress update's sequence number. */
    public int ticks;

    public Mode(Application application, ClearcutController clearcut, TimeSpan clock, ListenerBus bus,
            StateHolder eventSink, Router router, TaskScheduler scheduler, NavigationOptions options,
            LocationProvider locationProvider, arrival.ArrivalManager arrivalManager) {
        this.arrivalManager = arrivalManager;
        this.application = application;
        this.clearcut = clearcut;
        this.clock = clock;
        this.eventSink = eventSink;
        this.scheduler = scheduler;
        this.options = options;
        this.locationProvider = locationProvider;
        this.guiderManager = new GuiderManager(clearcut, locationProvider, options, router, scheduler);
        // The tick: each fix the location pipeline emits (snapped to the route when near it).
        bus.register(this, List.of(new BaseTask(LocationEvent.class, this, null, null) {
            @Override
            public void dispatch(app.feature.Feature event) {
                Object fix = ((LocationEvent) event).payload;
                if (fix != null) {
                    onLocation(toNavigationFix((location.CameraState) fix));
                }
            }
        }));
    }

    /** The pipeline's fix as the guider takes it: an Android location, road-snapped when matched to the route. */
    public static CameraState toNavigationFix(location.CameraState fix) {
        Location location = new Location(fix.provider);
        location.setLatitude(fix.latitude);
        location.setLongitude(fix.longitude);
        if (fix.hasAccuracy()) {
            location.setAccuracy(fix.accuracy);
        }
        if (fix.hasSpeed()) {
            location.setSpeed(fix.speed);
        }
        if (fix.hasBearing()) {
            location.setBearing(fix.getBearing());
        }
        if (fix.elapsedRealtime != null) {
            location.setElapsedRealtimeNanos(fix.elapsedRealtime.toNanos());
        }
        return new CameraState(location, fix.routeState().onRoute);
    }

    /**
     * Starts guidance on the progress's selected route, with its other routes as alternates. The
     * flags are (as the route tasks pass them) whether this replaces a session's route, whether it is
     * simulated, traffic on the route; reason is why the route came (1: new, 4: reconstructed).
     * Returns whether a route was started.
     */
    public boolean startGuidance(RouteProgress routes, boolean replacing, boolean simulated, boolean traffic, int reason,
            Object unused, CameraState camera) {
        if (!routes.hasSelectedRoute()) {
            return false;
        }
        GuiderManager manager = guiderManager;
        synchronized (manager) {
            for (RouteGuider guider : manager.guiders) {
                guider.guider.a();
            }
            manager.guiders.clear();
            for (int i = 0; i < routes.routeCount(); i++) {
                RouteGuider guider = new RouteGuider(routes.routeAt(i), locationProvider, options, camera, clearcut,
                        traffic, true, scheduler);
                manager.guiders.add(guider);
                if (i == routes.selectedIndex) {
                    manager.activeGuider = guider;
                }
            }
        }
        DurationCalculator route = routes.getSelectedRoute();
        if (!replacing) {
            destinations.clear();
            if (!route.points.isEmpty()) {
                destinations.add((com.google.android.libraries.navigation.internal.pk.n0_2) route.points.get(route.points.size() - 1));
            }
        }
        pending = null;
        arrived = false;
        started = true;
        ticks = 0;
        arrivalManager.notifyRouteUpdate(route);
        notifyUpdate(camera != null ? camera : cameraState.get(), true);
        return true;
    }

    /** Applies a route that answered a reroute: guidance goes on along it. */
    public boolean applyRoute(RouteProgress routes, CameraState camera) {
        return startGuidance(routes, true, false, options.trafficEnabled, 1, null, camera);
    }

    /** One tick: the fix to the guiders, then the state of the tick published; off the route, a new route is asked for. */
    public void onLocation(CameraState fix) {
        cameraState.set(fix);
        RouteGuider active = guiderManager.getActiveGuider();
        if (active == null) {
            return;
        }
        Pair events = guiderManager.onLocationChanged(fix);
        ticks++;
        app.util2.RouteGuider followed = guiderManager.getActiveGuider();
        arrived = followed.state.locked;
        // The guider stops following its route when the fix is off it.
        if (!followed.initialized && pending == null) {
            refetchRoutes(fix, null, false, true, true);
        }
        notifyUpdate(fix, false, events.first, events.second);
        // The progress update to arrival handling: the tick's sequence number, at no particular priority.
        arrivalManager.updateArrival(fix, followed.calculator, new descriptors.ArrivalDescriptors(ticks, 0));
    }

    /** Publishes the session's state for the fix (a route change when routeChanged). */
    public void notifyUpdate(CameraState fix, boolean routeChanged) {
        notifyUpdate(fix, routeChanged, null, null);
    }

    private void notifyUpdate(CameraState fix, boolean routeChanged, Object stepEvent, Object routeEvent) {
        RouteSnapshot snapshot = buildState();
        GuidanceInfo guidance = snapshot == null ? new GuidanceInfo(null, null, null, null, null)
                : new GuidanceInfo(new RouteData(snapshot, fix, started), null, null, stepEvent, routeEvent);
        eventSink.publishState(new NavigationState(Config.defaultInstance, guidance, snapshot == null ? 1 : 2, null));
    }

    /**
     * The routes of the session as of the latest tick: the progress of all guided routes with the
     * status of each (step, distance to its end, offset into it, time left) and the followed one's
     * index; null without a session.
     */
    public RouteSnapshot buildState() {
        GuiderManager manager = guiderManager;
        synchronized (manager) {
            if (manager.activeGuider == null) {
                return null;
            }
            RouteProgress progress = manager.buildProgress();
            CameraState fix = cameraState.get();
            List statuses = new ArrayList();
            for (RouteGuider guider : manager.guiders) {
                guidancestate.RouteStatus state = guider.state;
                RouteStatus status = new RouteStatus(guider.calculator, state.currentStep, state.maxZoom);
                status.active = state.enabled;
                status.offset = state.offset;
                status.cameraState = fix;
                status.remainingSeconds = Math.round(guider.getSecondsToNextDestination());
                statuses.add(status);
            }
            return new RouteSnapshot(progress, statuses, progress.selectedIndex, null);
        }
    }

    /**
     * Asks for new routes from the fix to the remaining destinations (a reroute when off the route);
     * the answer comes back through {@link #applyRoute}.
     */
    public void refetchRoutes(CameraState fix, Object unused, boolean replaceAlternates, boolean reroute, boolean notify) {
        pending = new RouteRequest(fix, new ArrayList<>(destinations), reroute);
    }

    /** Removes the waypoint at index among the remaining destinations and asks for a route through the others. */
    public void removeWaypoint(int index) {
        destinations.remove(index);
        if (!destinations.isEmpty()) {
            refetchRoutes(cameraState.get(), null, false, false, true);
        } else {
            stopGuidance();
        }
    }

    /** Ends the session: the guiders are released and the state without guidance is published. */
    public void stopGuidance() {
        GuiderManager manager = guiderManager;
        synchronized (manager) {
            for (RouteGuider guider : manager.guiders) {
                guider.guider.a();
            }
            manager.guiders.clear();
            manager.activeGuider = null;
        }
        destinations.clear();
        pending = null;
        started = false;
        notifyUpdate(cameraState.get(), true);
    }

    /** A request for routes: from the fix, through the destinations in order; reroute when the user left the route. */
    public static final class RouteRequest {
        public final CameraState origin;
        public final List destinations;
        public final boolean reroute;

        public RouteRequest(CameraState origin, List destinations, boolean reroute) {
            this.origin = origin;
            this.destinations = destinations;
            this.reroute = reroute;
        }
    }
}
