/*
 * Reacts to location updates, touch gestures and navigation map events for the controller held in
 * sessionRef, and each handler returns early unless the settings holder is active. Touch handling
 * has two phases: the first finger down records the camera target, bearing and tilt, and the last
 * finger up or a cancel compares the camera against them to recenter, notify the host, or write a
 * new tilt into the host's state. Map state events start a request for a route entity at the map
 * center, route changes may post a rate event, and camera changes switch the active route.
 */
package app.navigation8;

import alerts.AlertSource;
import angles.AngleMath;
import mapevents.MapEvent;
import tasks.render.CallbackRunnable;
import camera.CameraMode;
import camera.CameraOptionsBuilder;
import app.navigation.decor.DecorationController;
import app.delegate.MultiDelegate;
import app.factory.DispatcherFactory;
import eventbus.EventDispatcher;
import app.registry.RegistryOwner;
import app.context.ContextHolder;
import geobounds.BoundsHolder;
import app.sqlite.ActionHandler;
import app.util4.TaggedHolder;
import incidents.IncidentHolder;
import navigation.keys.KeyConstants;
import app.camera3.CameraSetup;
import app.camera3.Camera;
import mapevents.CameraChangeEvent;
import frames.FrameClock;
import mapevents.LocationUpdateListener;
import mapevents.MapStateEvent;
import mapevents.NavigationEventListener;
import mapevents.RouteChangeEvent;
import mapevents.TouchListener;
import app.map2.MapState;
import app.camera.MapGeometry;
import app.metrics2.NavigationMetrics;
import nav.mode.NavCallback;
import navstate.NavigationState;
import navstate.NavigationStateBuilder;
import notices.RateChangedEvent;
import app.proto3.BooleanFlagMessage;
import app.proto3.MapOptions;
import app.proto3.NavigationOptions;
import proto.ToggleMessage;
import repository.RouteRepository;
import app.routing.request.RouteRequestQueue;
import routeinfo.RouteHolder;
import navigation.route.DurationCalculator;
import navigation.route.NavEntity;
import sessions.AvoidSpec;
import sessions.SessionTracker;
import app.camera5.CameraPosition;
import threading.ThreadExecutors;
import touch.GestureEvent2;
import app.incident.Incident;
import app.imaging.RateValue;

import com.google.android.libraries.navigation.internal.pk.f0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class TripEventHandler implements LocationUpdateListener, TouchListener, NavigationEventListener {
    public final Executor executor;
    public final CameraSetup cameraProvider;
    public final FrameClock guidanceController;
    public final TaggedHolder sessionRef;
    public ContextHolder settings;
    /**
     * Touch-down snapshot shared between gesture events. Null means no gesture has been recorded,
     * and all three fields are cleared together once a release with a recorded target and bearing
     * is handled.
     */
    public n0_2 touchDownLatLng = null;
    public Float touchDownHeading = null;
    public Float touchDownTilt = null;

    /**
     * Stores collaborators only. The controller is looked up from sessionRef on each event, not
     * captured here.
     */
    public TripEventHandler(
            ContextHolder settings,
            CameraSetup cameraProvider,
            FrameClock guidanceController,
            Executor executor,
            TaggedHolder sessionRef) {
        this.settings = settings;
        this.cameraProvider = cameraProvider;
        this.guidanceController = guidanceController;
        this.executor = executor;
        this.sessionRef = sessionRef;
    }

    /**
     * Posts the incident carried by the update onto the controller's event bus, but not while
     * disabled or while the stats provider is enabled. The delegate target is cast to
     * IncidentHolder, so any other target type throws.
     */
    @Override
    public final void onLocationUpdate(MultiDelegate delegate) {
        if (!isEnabled(settings)) {
            return;
        }
        NavigationMapController session = (NavigationMapController) sessionRef.value;
        if (session.configProvider.statsProvider.isEnabled()) return;
        IncidentHolder holder = (IncidentHolder) delegate.target;
        RegistryOwner eventBus = session.eventBus;
        DispatcherFactory incidentEvent = new DispatcherFactory(holder.incident);
        ((EventDispatcher) eventBus).register(incidentEvent);
    }

    @Override
    public final void onTouchEvent(ActionHandler event) {
        GestureEvent2 gestureType = (GestureEvent2) event.target;
        if (!isEnabled(settings)) {
            return;
        }
        CameraSetup cameraProvider = this.cameraProvider;

        // Read before the gesture type is checked, so the tilt used in the release branch is the
        // camera tilt at the time of this event.
        CameraPosition cameraState = cameraProvider.buildCameraState();
        float tilt = cameraState.tilt;

        if (gestureType == GestureEvent2.FIRST_FINGER_DOWN) {
            touchDownLatLng = n0_2.E(cameraState.target);
            touchDownHeading = cameraState.bearing;
            touchDownTilt = tilt;
            return;
        }
        // Any other gesture type is ignored; only the last finger lifting or a cancel ends the
        // gesture.
        if (gestureType != GestureEvent2.LAST_FINGER_UP && gestureType != GestureEvent2.FINGER_ACTION_CANCEL) {
            return;
        }

        // Copied into locals because the fields are cleared inside the position block, while the
        // tilt block below still needs the recorded tilt.
        n0_2 touchDownLatLng = this.touchDownLatLng;
        Float touchDownHeading = this.touchDownHeading;
        Float touchDownTilt = this.touchDownTilt;
        TaggedHolder sessionRef = this.sessionRef;

        // Without a recorded target and bearing, for example on a release with no matching
        // touch-down, the recenter decision is skipped and only the tilt check runs.
        if (touchDownLatLng != null && touchDownHeading != null) {
            float cameraHeading = touchDownHeading;

            CameraPosition cameraPosition2 = cameraProvider.buildCameraState();

            // Absolute bearing change since touch-down, wrapped by AngleMath before its magnitude
            // is taken.
            float absAngleDiff = Math.abs(AngleMath.wrapAngle(cameraPosition2.bearing - cameraHeading));

            n0_2 cameraLatLng = n0_2.E(cameraPosition2.target);
            float cameraDistMeters = touchDownLatLng.a0(cameraLatLng);

            Camera camera = cameraProvider.createCamera();
            float scale = camera.engine.getScale();

            // The value from a0 is divided by the map's current scale and then by the engine
            // scale. For example, 200 over a scale of 2 and an engine scale of 2 gives 50, which
            // is not below 40, so the gesture is not treated as a tap.
            float distScale = cameraDistMeters / MapGeometry.currentScale(camera);
            float totalScale = distScale / scale;

            // A small pan and rotation counts as a tap: recenter instead of leaving the camera mode.
            boolean shouldRefresh = totalScale < 40.0F && absAngleDiff < 25.0F;
            NavigationMapController session = (NavigationMapController) sessionRef.value;

            if (session.uiState != null) {
                CameraMode cameraMode = session.uiState.config.mode;
                BaseNavigationHost renderer = session.mapEnvironment;
                // Outside free movement and point inspection, a tap recenters the viewport and a
                // larger gesture notifies the host. In point inspection any release notifies the
                // host, and in free movement nothing happens.
                if (cameraMode != CameraMode.FREE_MOVEMENT && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
                    if (shouldRefresh) {
                        session.viewport.recenter();
                    } else {
                        renderer.notifyStateChanged();
                    }
                } else if (cameraMode != CameraMode.FREE_MOVEMENT) {
                    renderer.notifyStateChanged();
                }
            }
            // Cleared only in this branch, so the next touch-down starts a new comparison.
            this.touchDownLatLng = null;
            this.touchDownHeading = null;
            this.touchDownTilt = null;

        }

        // Runs whether or not the position block ran, using the snapshot taken before the fields
        // were cleared.
        if (touchDownTilt != null) {
            Float cameraTilt = tilt;
            // Float.equals compares exact values, so any tilt change at all, however small,
            // rewrites the state.
            if (touchDownTilt.equals(cameraTilt)) return;
            NavigationMapController session = (NavigationMapController) sessionRef.value;
            if (session.uiState != null) {
                BaseNavigationHost content = session.mapEnvironment;
                NavigationStateBuilder wrapperState = content.stateBuilder;

                // The host's camera options are copied with only the tilt replaced. A fresh
                // NavigationState is then built from the builder and stored on the host, so later
                // reads of host.state see the new tilt.
                CameraOptionsBuilder copy = wrapperState.config.toBuilder();
                copy.tilt = cameraTilt;
                CameraOptionsBuilder optionsCopy = copy.build();
                wrapperState.setOptions(optionsCopy);

                NavigationState wrapper = wrapperState.build();
                content.state = wrapper;

                session.viewport.setBearing(cameraTilt);

                CameraMode cameraMode = session.uiState.config.mode;
                // Following, point inspection and free movement keep their mode without a host
                // notification; any other mode is told that the state changed.
                if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE && cameraMode != CameraMode.FREE_MOVEMENT) {
                    content.notifyStateChanged();
                }
            }
        }
    }

    @Override
    public final void onNavigationEvent(MapEvent event) {
        Object data;
        // For a map state event, the payload is read first, then the enabled and stats-provider
        // checks apply, and nothing happens without UI state.
        if (event instanceof MapStateEvent) {
            data = ((MapStateEvent) event).payload;
            if (!isEnabled(settings)) return;
            NavigationMapController controller = (NavigationMapController) sessionRef.value;
            if (controller.configProvider.statsProvider.isEnabled()) {
                return;
            }
            NavigationState navState = controller.uiState;
            if (navState == null) return;
            RouteHolder route = navState.route;
            // Only an active route selection is searched. A payload that is not a MapState leaves
            // targetEntity null.
            if (route != null && route.selection.isActive()) {
                Class<MapState> clazz = MapState.class;
                MapState mapState = clazz.isInstance(data) ? clazz.cast(data) : null;
                NavEntity targetEntity = null;
                if (mapState != null) {
                    List<NavEntity> clearanceEntities = route.selection.current().route.getEntities();
                    int size = clearanceEntities.size();
                    // Takes the first entity of the current route whose value from f0_2.a against
                    // the map center is below 1.0. An entity with no location never matches, and
                    // neither does any entity when the center is missing.
                    for (int i = 0; i < size; i++) {
                        NavEntity entity = clearanceEntities.get(i);
                        h0_2 center = mapState.center;
                        h0_2 entityLoc = entity.latLng;
                        boolean isTarget = false;
                        if (center != null && entityLoc != null) {
                            double distance = f0_2.a(center, entityLoc);
                            isTarget = distance < 1.0;
                        }
                        if (isTarget) {
                            targetEntity = entity;
                            break;
                        }
                    }
                    if (targetEntity != null) {
                        AlertSource source = controller.navigationHost;
                        ThreadExecutors.UI_THREAD.assertThread(true);
                        DecorationController session = (DecorationController) source;
                        CallbackRunnable task = new CallbackRunnable(session, targetEntity);
                        // The request queue is read and started under the controller's lock. If it
                        // is null no request starts, but the session tracking below still runs.
                        synchronized (session.lock) {
                            RouteRequestQueue requestQueue = session.requestQueue;
                            if (requestQueue != null) {
                                requestQueue.start(targetEntity, task, session.eventSource.get());
                            }
                        }
                        SessionTracker entity2 = controller.navigationSession.get();
                        RouteRepository repository = RouteRepository.of(KeyConstants.KEY_29);
                        AvoidSpec avoidSpec = (AvoidSpec) entity2;
                        avoidSpec.track(repository);
                    }

                }
            }
        } else if (event instanceof RouteChangeEvent) {
            // For a route change, the travel mode comes from the host's stored state, or from a
            // state built from its builder when none is stored yet.
            if (!isEnabled(settings)) return;

            NavigationMapController controller = (NavigationMapController) sessionRef.value;
            BaseNavigationHost host = controller.mapEnvironment;
            NavigationState hostState = host.state;
            RateValue rate = (hostState == null ? host.stateBuilder.build() : hostState).getTravelMode();
            if (rate == null) return;
            // Ordinal positions 0, 1 and 5 each read their own enabled flag, with 1 and 5 falling
            // back to default messages when unset. Any other travel mode posts nothing.
            int ordinal = rate.ordinal();
            boolean isEnabled;
            if (ordinal == 0) {
                MapOptions mapOpts = (MapOptions) controller.statsProvider.get();
                isEnabled = mapOpts.enabled;
            } else if (ordinal == 1) {
                NavigationOptions navOpts = (NavigationOptions) controller.mapFeatures.get();
                ToggleMessage options2 = navOpts.toggle;
                if (options2 == null) {
                    options2 = ToggleMessage.DEFAULT;
                }
                isEnabled = options2.enabled;
            } else if (ordinal == 5) {
                NavigationOptions navOpts2 = (NavigationOptions) controller.mapFeatures.get();
                BooleanFlagMessage options3 = navOpts2.booleanFlag;
                if (options3 == null) {
                    options3 = BooleanFlagMessage.DEFAULT_INSTANCE;
                }
                isEnabled = options3.enabled;
            } else {
                return;
            }
            // A new RateChangedEvent is registered on the event bus each time the flag is on.
            if (isEnabled) {
                RegistryOwner registry = controller.eventBus;
                RateChangedEvent newEvent = new RateChangedEvent();
                ((EventDispatcher) registry).register(newEvent);
            }
        } else if (event instanceof CameraChangeEvent) {
            // For a camera change, the handler needs an active context, an active UI state and no
            // non-empty bounds before the payload is considered.
            if (!isEnabled(settings)) return;

            NavigationMapController controller = (NavigationMapController) sessionRef.value;
            ContextHolder defaults = controller.context;
            if (!defaults.active) return;

            NavigationState navState = controller.uiState;
            if (navState == null || !navState.isActive()) return;

            BoundsHolder extraData = controller.uiState.bounds;
            if (extraData != null && !extraData.isEmpty()) return;

            RouteHolder route = controller.uiState.route;
            // Null when there is no route, in which case any DurationCalculator payload counts as
            // different.
            DurationCalculator info = route == null ? null : route.selection.current().route;

            Object payload = ((CameraChangeEvent) event).payload;
            Class<DurationCalculator> clazz = DurationCalculator.class;
            DurationCalculator newRoute = clazz.isInstance(payload) ? clazz.cast(payload) : null;
            if (newRoute == null) return;

            // Only a route that differs from the current one is switched, by its routeId. The
            // legacy and Guidance SDK paths differ only in trace name and mode argument, 1 versus
            // 0, and share the same latency and failure metrics.
            if (!newRoute.equals(info)) {
                NavCallback callback = controller.mapModule;
                String id = newRoute.routeId;
                com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter adapter = (com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter) callback;
                if (adapter.isGuidanceSdkDisabled()) {
                    adapter.asyncRunner.traceCallable(
                            "NavigationControllerAdapter.switchRoute.Legacy",
                            new com.google.android.libraries.geo.navcore.service.base.RerouteCallable(adapter, id, 1),
                            NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_LATENCY,
                            NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_FAILURE_COUNT);
                } else {
                    adapter.asyncRunner.traceCallable(
                            "NavigationControllerAdapter.switchRoute.GuidanceSDK",
                            new com.google.android.libraries.geo.navcore.service.base.RerouteCallable(adapter, id, 0),
                            NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_LATENCY,
                            NavigationMetrics.NAVIGATION_CONTROLLER_SWITCH_ROUTE_FAILURE_COUNT);
                }
            }
        }
    }

    /**
     * A missing settings holder counts as disabled, the same as an inactive one.
     */
    public static boolean isEnabled(ContextHolder source) {
        return source != null && source.active;
    }
}
