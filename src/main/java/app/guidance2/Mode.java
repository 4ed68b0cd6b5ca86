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
    /** The route fetch layer (the program's RouteSessionFactory, as the route tasks name it). */
    public final app.mapping.support.RouteSessionFactory sessionFactory;
    /** The routes asked for and not yet answered (null: none); a newer request or a stop drops the answer. */
    public volatile RouteRequest pending;
    /** The answer to the latest request for routes (its status: the routes, or why there are none). */
    public volatile app.mapping.support.RouteResult lastResult;
    /** Why the latest request for routes failed without an answer (null: it did not). */
    public volatile Throwable lastFailure;
    /** The remaining destinations of the session, in order (places; a reroute asks for a route through them). */
    public final List<navigation.route.NavEntityBase> destinations = new ArrayList<>();
    /** The navigation session manager whose session reports go with each request for routes (RequirementsTask, RouteTask2). */
    public app.runtime2.NavSessionManager sessionManager;
    /** The position the route tasks send as a request's heading (RouteTask2 reads it; nothing in the tree sets it: null). */
    public volatile com.google.android.libraries.navigation.internal.proto.v2_2 node;
    /** Meters along the guided route at which it passes each remaining destination (NaN: no position to place it by). */
    private final List<Double> destinationMeters = new ArrayList<>();
    /** How near (meters along the route) a destination is reached (the guider stand-in's arrival distance). */
    static final double REACHED_METERS = 20.0;
    /** Whether guidance runs (NavigationModeController reads it after a start). */
    public volatile boolean started;
    /** Whether the guider last said the user has arrived at the route's end. */
    public volatile boolean arrived;
    /** Arrival handling: the route of each start and each tick's fix and route go to it. */
    public final arrival.ArrivalManager arrivalManager;
    /** The simulated drive: along each started route while the simulated_drive_speedup setting is on. */
    public final SimulatedDriveController simulatedDrive;
    /** Ticks since guidance started: each progress update's sequence number. */
    public int ticks;

    /** The bus: the ticks' fixes come from it; the faster-route offer's traffic alert goes on it. */
    public final ListenerBus bus;

    private Mode(Application application, ClearcutController clearcut, TimeSpan clock, ListenerBus bus, StateHolder eventSink,
            app.mapping.support.RouteSessionFactory sessionFactory, Router router, TaskScheduler scheduler,
            NavigationOptions options, LocationProvider locationProvider, arrival.ArrivalManager arrivalManager,
            SimulatedDriveController simulatedDrive) {
        this.arrivalManager = arrivalManager;
        this.simulatedDrive = simulatedDrive;
        this.application = application;
        this.clearcut = clearcut;
        this.clock = clock;
        this.eventSink = eventSink;
        this.sessionFactory = sessionFactory;
        this.scheduler = scheduler;
        this.options = options;
        this.locationProvider = locationProvider;
        this.guiderManager = new GuiderManager(clearcut, locationProvider, options, router, scheduler);
        this.bus = bus;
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

    /**
     * The navigator as NavigationComponentProvider makes it from its inputs: the bus (its logger's registry), the
     * navigation state it publishes to, the route fetch layer (its first lazy input), the guider's router, scheduler,
     * options and location settings, arrival, the simulated drive and the session manager. No file in the build reads
     * the other inputs from the navigator (the route tasks, out of the build, would read the route session holder).
     */
    public Mode(Application application, ai.a_2 lazyListener, ClearcutController clearcut, TimeSpan clock,
            eventbus.RegistryOwner logger, LocationProvider locationHolder, SimulatedDriveController simulatedDrive,
            StateHolder navigationState, NavigationOptions navConfig, nav.mode.NavCallback navCallback,
            app.session.SessionHolder sessionHolder, app.runtime2.NavSessionManager sessionManager,
            progress.ProgressTracker progressTracker, ResourceRef resourceRef, settings.SettingsStore settings,
            TrafficReportHistory trafficReportHistory, app.future.ClockSource routeDataExecutor, ai.a_2 lazyExecutor,
            app.guidance.RouteListener routeListener, app.future.ClockSource sharedExecutor, display.DisplayHandler displayHandler,
            listeners.SetWrapper setWrapper, app.inject.MapHolder mapHolder, Router router, arrival.ArrivalManager arrivalManager,
            java.util.Optional optional, TaskScheduler scheduler) {
        this(application, clearcut, clock, (ListenerBus) logger, navigationState,
                (app.mapping.support.RouteSessionFactory) lazyListener.a(), router, scheduler, navConfig, locationHolder,
                arrivalManager, simulatedDrive);
        this.sessionManager = sessionManager;
        this.routeListener = routeListener;
        this.navCallback = navCallback;
    }

    /**
     * Starts each drive a request for routes answers (the navigation service's controller adapter: the mode
     * controller's guided start, startNavigating, which starts guidance); the start sets it once the mode controller
     * is made, as the controller is made over the navigator.
     */
    public volatile nav.mode.NavCallback navCallback;

    /** Told of each route guidance starts on (the alert manager; null: nobody). */
    public volatile app.guidance.RouteListener routeListener;

    // The mode controller's and the service's calls.

    /**
     * When the latest request for routes failed, in the clock's elapsed milliseconds (-1: none failed since
     * routes last came), as the route callbacks set it: off the route, no new route is asked for until
     * {@link #REROUTE_RETRY_MILLIS} after it.
     */
    public volatile long retryDeadline = -1L;
    /** How long after a failed request for routes a fix off the route asks again (own choice: the tree gives none). */
    static final long REROUTE_RETRY_MILLIS = 10_000L;

    /**
     * Whether a request for routes that failed with this exception may be asked again (ExceptionPredicate): each
     * is, {@link #REROUTE_RETRY_MILLIS} after it, as onRoutes keeps the failure and a later off-route fix asks again.
     */
    public boolean isRecoverable(Exception failure) {
        return true;
    }

    // The mode controller's session members.

    /** The leg a guidance start of the mode controller tracks. */
    public final app.tracking.StateTracker stateTracker = new app.tracking.StateTracker();
    /** Where the mode controller posts the session's event when guidance starts (the start sets it: the bus). */
    public app.sessionevents.SessionEventPublisher sessionEventPublisher;
    /** Whether the camera follows a guidance start of the mode controller (the state is published for its fix). */
    public volatile boolean cameraEnabled = true;
    /** Whether the session is suspended: set when the mode controller stops free navigation for another mode. */
    public volatile boolean suspended;

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /** The route guidance follows (the active guider's), or null without guidance. */
    public DurationCalculator currentLeg() {
        RouteGuider guider = guiderManager.getActiveGuider();
        return guider == null ? null : guider.calculator;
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
     * flags are (as the route tasks and the mode controller pass them) whether this replaces a
     * session's route, whether it restarts a trip past its first leg, traffic on the route; reason is
     * why the route came (1: new, 4: reconstructed). Returns whether a route was started.
     */
    public boolean startGuidance(RouteProgress routes, boolean replacing, boolean restart, boolean traffic, int reason,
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
        // A route started on its own (not asked for through destinations) leads to its end.
        if (destinations.isEmpty() && !route.points.isEmpty()) {
            navigation.route.RouteSpecBuilder end = navigation.route.NavEntityBase.newBuilder();
            end.origin = ((com.google.android.libraries.navigation.internal.pk.n0_2) route.points.get(route.points.size() - 1)).r();
            destinations.add(end.build());
        }
        placeDestinations(route);
        pending = null;
        arrived = false;
        started = true;
        ticks = 0;
        arrivalManager.notifyRouteUpdate(route);
        app.guidance.RouteListener listener = routeListener;
        if (listener != null) {
            listener.onRouteUpdate(new app.route.RouteSnapshot(clock.elapsedMillis(), routes));
        }
        // The simulated drive follows the route when the setting asks for one (no jitter: the tree gives none).
        simulatedDrive.startSimulation(0.0, route);
        notifyUpdate(camera != null ? camera : cameraState.get(), true);
        return true;
    }

    /** Where the route passes each destination: the nearest point of the route to it. */
    private void placeDestinations(DurationCalculator route) {
        destinationMeters.clear();
        for (navigation.route.NavEntityBase place : destinations) {
            com.google.android.libraries.navigation.internal.pk.h0_2 position = ((navigation.route.NavEntity) place).latLng;
            List<com.google.android.libraries.navigation.internal.pk.e_2> nearest = position == null ? List.of()
                    : route.findNearby(com.google.android.libraries.navigation.internal.pk.n0_2.C(position.a, position.b),
                            Double.POSITIVE_INFINITY, 0, Integer.MAX_VALUE);
            destinationMeters.add(nearest.isEmpty() ? Double.NaN : route.distanceOf(nearest.get(0)));
        }
    }

    /**
     * Applies routes that answered a request made while guiding (a reroute, a changed waypoint): guidance
     * goes on along them from the fix now (the flags as the route callbacks pass them: a partial reroute,
     * a restart, traffic; the reason; the fix the routes were asked from).
     */
    public boolean applyRoute(RouteProgress routes, boolean partialReroute, boolean restart, boolean traffic, int reason,
            CameraState requestCamera, CameraState camera) {
        return startGuidance(routes, true, restart, traffic, reason, null, camera != null ? camera : requestCamera);
    }

    /** One tick: the fix to the guiders, then the state of the tick published; off the route, a new route is asked for. */
    public void onLocation(CameraState fix) {
        cameraState.set(fix);
        if (guiderManager.getActiveGuider() == null) {
            return;
        }
        RouteGuider before = guiderManager.getActiveGuider();
        Pair events = guiderManager.onLocationChanged(fix);
        ticks++;
        // The guider manager drops the guiders whose routes the fix left, and follows an alternate the user took.
        guiderManager.decideGuider();
        RouteGuider followed = guiderManager.getActiveGuider();
        if (followed != before) {
            placeDestinations(followed.calculator);
            arrivalManager.notifyRouteUpdate(followed.calculator);
        }
        arrived = followed.state.locked;
        // Destinations the route has passed are reached: a later request for routes leaves them out (the last stays).
        if (followed.state.currentStep != null) {
            while (destinations.size() > 1 && destinationMeters.get(0) <= followed.state.traveledMeters + REACHED_METERS) {
                destinations.remove(0);
                destinationMeters.remove(0);
            }
        }
        // The guider stops following its route when the fix is off it.
        if (!followed.initialized && (pending == null || pending == refreshRequest)
                && (retryDeadline == -1L || clock.elapsedMillis() - retryDeadline >= REROUTE_RETRY_MILLIS)) {
            refetchRoutes(fix, null, false, true, true);
        } else if (pending == null && followed.initialized) {
            refreshRoutes(fix);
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
     * Asks for routes from the current fix through the places, in order; the mode controller's guided
     * start starts guidance on the answer's routes (what the facade's setDestinations asks of the
     * navigator past its quota check).
     */
    public app.future.CallbackRegistry setDestinations(List<navigation.route.NavEntityBase> places) {
        destinations.clear();
        destinations.addAll(places);
        destinationMeters.clear();
        places.forEach(place -> destinationMeters.add(Double.NaN));
        return refetchRoutes(cameraState.get(), null, false, false, true);
    }

    /**
     * Asks the route fetch layer for routes from the fix through the remaining destinations (a
     * reroute when the user left the route) through its route task (RouteTask2 kind 0:
     * RouteSessionFactory.buildRoute, then startNavigation); the answer is applied on the state's
     * thread: guidance goes on along its routes.
     */
    public app.future.CallbackRegistry refetchRoutes(CameraState fix, Object unused, boolean replaceAlternates, boolean reroute,
            boolean notify) {
        // Routes start at the fix: without one (no location yet) none can be asked for.
        if (fix == null) {
            throw new IllegalStateException("No location to ask for routes from");
        }
        DurationCalculator request = new DurationCalculator(new navigation.route.TimedStep[0], travelMode(),
                new double[0], new double[0], 0L);
        request.profile = askedProfile();
        navigation.route.RouteSpecBuilder start = navigation.route.NavEntityBase.newBuilder();
        start.origin = fix.getPosition();
        request.waypoints.add(start.build());
        request.waypoints.addAll(destinations);
        // The route task starts it (RouteTask2 kind 0: the running session's report goes with it; no route modifiers).
        app.future.CallbackRegistry routes = (app.future.CallbackRegistry) new RouteTask2(this, fix, request, java.util.Optional.empty(),
                null, false, new java.util.EnumMap<>(app.routing3.RouteModifier.class)).get();
        RouteRequest asked = new RouteRequest(fix, new ArrayList<>(destinations), reroute, routes);
        pending = asked;
        routes.executeWith(() -> onRoutes(asked), eventSink.executor);
        return routes;
    }

    /** The answer to a request for routes: guidance goes on along them, unless a newer request or a stop came first. */
    private void onRoutes(RouteRequest asked) {
        if (pending != asked) {
            return;
        }
        pending = null;
        app.mapping.support.RouteResult result;
        try {
            result = (app.mapping.support.RouteResult) app.future.BaseFuture.getUninterruptibly(asked.routes);
        } catch (java.util.concurrent.ExecutionException e) {
            lastFailure = e.getCause();
            retryDeadline = clock.elapsedMillis();
            return;
        }
        lastResult = result;
        boolean routed = result.isSuccess() && result.routes.routeCount() > 0;
        retryDeadline = routed ? -1L : clock.elapsedMillis();
        if (routed) {
            if (asked == refreshRequest) {
                tryBetterRoute(result.routes.routeAt(0), app.proto13.Options.defaultInstance);
            } else if (guiderManager.getActiveGuider() != null) {
                applyRoute(result.routes, false, false, options.trafficEnabled, 1, asked.origin, cameraState.get());
            } else {
                // A new drive: the mode controller's guided session (per-leg work, the session switch, startGuidance).
                nav.mode.NavState start = new nav.mode.NavState();
                start.session = result.routes;
                navCallback.createRequest(start);
            }
        }
    }

    /** The first of the routes that the incident (by its id) is not on, null when it is on each. */
    public static DurationCalculator routeAround(RouteProgress routes, long incidentId) {
        for (int i = 0; i < routes.routeCount(); i++) {
            DurationCalculator route = routes.routeAt(i);
            boolean on = false;
            for (Object incident : route.trafficData == null ? List.of() : route.trafficData.incidents) {
                on |= app.incident.Incident.parseId((app.proto13.MapConfigMessage) incident) == incidentId;
            }
            if (!on) {
                return route;
            }
        }
        return null;
    }

    /** Removes the waypoint at index among the remaining destinations and asks for a route through the others. */
    public void removeWaypoint(int index) {
        destinations.remove(index);
        destinationMeters.remove(index);
        if (!destinations.isEmpty()) {
            refetchRoutes(cameraState.get(), null, false, false, true);
        } else {
            stopGuidance();
        }
    }

    /** Ends the session, with the guidance-stopped event when it ran (see {@link #stopGuidance(boolean)}). */
    public void stopGuidance() {
        stopGuidance(true);
    }

    /**
     * Ends the session: the guiders are released and the state without guidance is published. When announce, a
     * session that ran ends with the guidance-stopped event on the bus: the mode controller goes on in free
     * navigation from its guided session (not announced when the mode controller ends its own session).
     */
    public void stopGuidance(boolean announce) {
        boolean ran = started;
        GuiderManager manager = guiderManager;
        synchronized (manager) {
            for (RouteGuider guider : manager.guiders) {
                guider.guider.a();
            }
            manager.guiders.clear();
            manager.activeGuider = null;
        }
        simulatedDrive.stopSimulation();
        cancelAwaitingFix();
        destinations.clear();
        destinationMeters.clear();
        pending = null;
        started = false;
        withdrawBetterRoute();
        notifyUpdate(cameraState.get(), true);
        if (announce && ran && sessionEventPublisher != null) {
            ((app.eventbus.ListenerRegistry) sessionEventPublisher.eventBus).post(new app.navevents.GuidanceStoppedEvent());
        }
    }

    /** A request for routes: from the fix, through the destinations in order; reroute when the user left the route. */
    public static final class RouteRequest {
        public final CameraState origin;
        public final List destinations;
        public final boolean reroute;
        /** The route session's future: the RouteResult. */
        public final app.future.CallbackRegistry routes;

        public RouteRequest(CameraState origin, List destinations, boolean reroute, app.future.CallbackRegistry routes) {
            this.origin = origin;
            this.destinations = destinations;
            this.reroute = reroute;
            this.routes = routes;
        }
    }

    // Better routes.

    /**
     * How often, while guiding, the routes from the fix through the remaining destinations are asked for again,
     * to look for a faster one (own choice: the tree's refresh-interval setting is not in the build).
     */
    static final long REFRESH_MILLIS = 60_000L;
    /** How near (meters) an offered route's middle may lie to the route driven and still be that route (the guider stand-in's off-route distance). */
    static final double SAME_ROUTE_METERS = 50.0;
    /** When the routes were last asked for again (the clock's elapsed milliseconds; -1: not yet while guiding). */
    public volatile long lastRefresh = -1L;
    /** The request for routes that looks for a faster route (its answer is offered, not applied); null: none. */
    public volatile RouteRequest refreshRequest;
    /** The faster route on offer (the route-around-traffic prompt's event); null while none is offered. */
    public volatile app.routing.model.RouteModel betterRoute;
    /** Who is told of each faster route offered (the maker of its prompt), and of null when a stop withdraws it; null: nobody. */
    public volatile java.util.function.Consumer<app.routing.model.RouteModel> betterRouteListener;

    /**
     * A stop withdraws the offer (its prompt's cards then act on no offer, as BetterRoute's accept and decline check)
     * and the refresh that looks for one: the listener is told null (no event: EnvironmentFactory makes no prompt).
     */
    private void withdrawBetterRoute() {
        refreshRequest = null;
        lastRefresh = -1L;
        if (betterRoute != null) {
            betterRoute = null;
            java.util.function.Consumer<app.routing.model.RouteModel> listener = betterRouteListener;
            if (listener != null) {
                listener.accept(null);
            }
        }
    }

    /** In the tick while guiding: every {@link #REFRESH_MILLIS}, the routes from the fix are asked for again. */
    private void refreshRoutes(CameraState fix) {
        long now = clock.elapsedMillis();
        if (lastRefresh == -1L) {
            lastRefresh = now;
        } else if (now - lastRefresh >= REFRESH_MILLIS) {
            lastRefresh = now;
            refetchRoutes(fix, null, false, false, false);
            refreshRequest = pending;
        }
    }

    /**
     * Offers the route (a refresh's best route from the fix) when it is better than the route driven: it reaches
     * the destinations sooner than the rest of the route driven, and it is another way (its middle lies off the
     * route driven). The offer is the faster-route event (the prompt's settings are the request's options', its
     * routes the driven one and the offered one), handed to {@link #betterRouteListener}. Returns whether it
     * was offered.
     */
    public boolean tryBetterRoute(DurationCalculator route, app.proto13.Options metadata) {
        RouteGuider followed = guiderManager.getActiveGuider();
        if (followed == null || route.points.size() < 2) {
            return false;
        }
        DurationCalculator driven = followed.calculator;
        long left = driven.travelTime(Math.max(0.0, followed.state.traveledMeters), driven.length).toMillis();
        if (route.travelTime(0.0, route.length).toMillis() >= left) {
            return false;
        }
        com.google.android.libraries.navigation.internal.pk.n0_2 middle = route.pointAt(route.length / 2.0);
        List<com.google.android.libraries.navigation.internal.pk.e_2> nearest =
                driven.findNearby(middle, Double.POSITIVE_INFINITY, 0, Integer.MAX_VALUE);
        if (!nearest.isEmpty() && middle.b0(nearest.get(0).a) <= SAME_ROUTE_METERS) {
            return false;
        }
        app.routing.model.RouteModel offer = new app.routing.model.RouteModel(
                metadata.config == null ? app.proto13.Settings2.defaultInstance : metadata.config, driven, new BetterRoute(route));
        betterRoute = offer;
        java.util.function.Consumer<app.routing.model.RouteModel> listener = betterRouteListener;
        if (listener != null) {
            listener.accept(offer);
        }
        // The traffic alert of the offer (a faster route, announced), for the alert side's route watchers.
        bus.post(new app.factory.FlagsFactory(true, true, app.imaging.ProblemCategory.REROUTE_TYPE_BETTER_ETA));
        return true;
    }

    /** The route a faster-route event offers: taken (the prompt's reroute card) or declined (its decline card). */
    public final class BetterRoute implements app.routing.model.RouteModel.AlternateRoute {
        public final DurationCalculator route;

        BetterRoute(DurationCalculator route) {
            this.route = route;
        }

        @Override
        public DurationCalculator getSteps() {
            return route;
        }

        /** Takes the offered route: guidance goes on along it from the fix now. */
        public void accept() {
            app.routing.model.RouteModel offer = betterRoute;
            if (offer == null || offer.route != this) {
                return;
            }
            betterRoute = null;
            startGuidance(new RouteProgress(0, List.of(route)), true, false, options.trafficEnabled, 1, null, cameraState.get());
        }

        /** Declines the offer: the route driven stays. */
        public void decline() {
            app.routing.model.RouteModel offer = betterRoute;
            if (offer != null && offer.route == this) {
                betterRoute = null;
            }
        }
    }

    // The navigation API facade's calls.

    /** Where the route futures the facade hands out report their get and cancel calls (the start sets it). */
    public navigation.api.NavEventDispatcher apiEvents;

    /**
     * The routing options of the facade's latest request (null: the navigator's own, a drive with alternates):
     * each request for routes of the session, reroutes too, takes them (its options profile, askedProfile).
     */
    public volatile routing.NavRoutingOptions routingOptions;
    /** The facade's request waiting for a first fix (its route future's status; null: none). */
    private volatile concurrent.CallbackFuture awaitingFix;
    /** How often a request waiting for a first fix looks for one, in milliseconds. */
    static final long FIX_POLL_MS = 100;
    /** The routing options' travel modes by code, as app.camera4.RouteRequests maps them. */
    private static final app.imaging.RateValue[] TRAVEL_MODES = {app.imaging.RateValue.DRIVE, app.imaging.RateValue.BICYCLE,
            app.imaging.RateValue.WALK, app.imaging.RateValue.TWO_WHEELER, app.imaging.RateValue.TAXICAB};

    /**
     * The facade's request for routes (app.plugin.ServiceHolder kind 12, past its quota check): routes from
     * the current fix through the destinations, as setDestinations asks for them (guidance starts on the
     * answer), with the request's routing options. Without a fix yet, it waits for one up to routingValue
     * (the options' locationTimeoutMs). The future completes with the request's status: OK with routes,
     * NO_ROUTE_FOUND for an answer without routes, NETWORK_ERROR when the request failed, ROUTE_CANCELED when
     * a newer request or a stop came first, LOCATION_UNKNOWN with no fix within the timeout. The simulated
     * drive (while its setting is on) goes at the simulation's speed multiplier times the setting's speedup.
     */
    public app.camera4.RouteFuture E(collect.FrozenList destinations, routing.RoutingRequest request, long routingValue,
            mapmath.SimulationOptions simulation) {
        concurrent.CallbackFuture status = new concurrent.CallbackFuture(eventSink.executor);
        cancelAwaitingFix();
        awaitingFix = status;
        routingOptions = request == null ? null : request.options;
        simulatedDrive.speedMultiplier = simulation == null ? 1.0f : simulation.b;
        askWhenLocated(destinations, status, android.os.SystemClock.elapsedRealtime() + routingValue);
        return new app.camera4.RouteFuture(status, apiEvents);
    }

    /** A request still waiting for a first fix is canceled (a newer request or a stop came first): ROUTE_CANCELED. */
    private void cancelAwaitingFix() {
        concurrent.CallbackFuture waiting = awaitingFix;
        awaitingFix = null;
        if (waiting != null) {
            waiting.set(results.ResultCode.RESULT_4);
        }
    }

    /** Asks for the routes once there is a fix; without one by the deadline, the request's status is LOCATION_UNKNOWN. */
    private void askWhenLocated(collect.FrozenList destinations, concurrent.CallbackFuture status, long deadline) {
        if (awaitingFix != status) {
            return;
        }
        long left = deadline - android.os.SystemClock.elapsedRealtime();
        if (cameraState.get() != null) {
            awaitingFix = null;
            app.future.CallbackRegistry routes = setDestinations(destinations);
            RouteRequest asked = pending;
            // Runs after the navigator's own handling of the answer (registered first, on the same executor).
            routes.executeWith(() -> status.set(statusOf(asked)), eventSink.executor);
        } else if (left <= 0) {
            awaitingFix = null;
            status.set(results.ResultCode.RESULT_6);
        } else {
            eventSink.executor.schedule(() -> askWhenLocated(destinations, status, deadline), Math.min(FIX_POLL_MS, left),
                    java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The request's options profile as app.camera4.RouteRequests builds it from the facade's routing options
     * (avoidances, travel mode, strategy, alternates, route ids); the default profile without options.
     */
    private app.config7.SharingProfile askedProfile() {
        routing.NavRoutingOptions asked = routingOptions;
        return asked == null ? app.config7.SharingProfile.DEFAULT_INSTANCE : app.camera4.RouteRequests.buildRouteRequest(asked, new app.routing.RouteFlags(),
                new app.maps3.SharedBaseHandler(), false, false, false);
    }

    /** The travel mode the routing options ask for (codes 0 to 4); a drive without options. */
    private app.imaging.RateValue travelMode() {
        routing.NavRoutingOptions asked = routingOptions;
        return asked == null ? app.imaging.RateValue.DRIVE : TRAVEL_MODES[asked.travelMode];
    }

    /**
     * The result code of an answered request for routes (RouteFuture hands it out as the API's route status): the
     * route layer's finish reason (too few waypoints: WAYPOINT_ERROR; no route: NO_ROUTE_FOUND; server error, timeout
     * or no service: NETWORK_ERROR; canceled: ROUTE_CANCELED); routes that a newer request or a stop replaced: ROUTE_CANCELED.
     */
    private results.ResultCode statusOf(RouteRequest asked) {
        app.mapping.support.RouteResult answer;
        try {
            answer = (app.mapping.support.RouteResult) app.future.BaseFuture.getUninterruptibly(asked.routes);
        } catch (java.util.concurrent.CancellationException e) {
            return results.ResultCode.RESULT_4;
        } catch (java.util.concurrent.ExecutionException e) {
            return results.ResultCode.RESULT_2;
        }
        if (answer.isSuccess() && answer.routes.routeCount() > 0) {
            return lastResult == answer ? results.ResultCode.RESULT_0 : results.ResultCode.RESULT_4;
        }
        result.FinishReason reason = result.FinishReason.forStatus(answer.status);
        if (reason == null) {
            return results.ResultCode.RESULT_1;
        }
        switch (reason) {
            case INSUFFICIENT_WAYPOINTS:
                return results.ResultCode.RESULT_7;
            case UNAVAILABLE:
            case SERVER_ERROR:
            case TIMEOUT:
                return results.ResultCode.RESULT_2;
            case CANCELED:
                return results.ResultCode.RESULT_4;
            default:
                return results.ResultCode.RESULT_1;
        }
    }
}
