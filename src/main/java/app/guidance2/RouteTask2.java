/*
 * Starts a navigation session from one of two inputs, chosen by the constructor used. Kind 0 packs
 * the camera, duration calculation, options, overrides and a fresh session report into a
 * ConfigState, lets the session factory build a SessionConfig from it, and starts that. Kind 1
 * derives a SessionState from a route status. When the status has a position, it moves the camera
 * there and publishes the new camera through the factory's featureFlags registry; otherwise it
 * publishes a cleared camera. It then builds a sharing profile and RouteRequest from that state,
 * converts them to a SessionConfig, and starts it. The fields hold different types per kind, so
 * get casts them in each branch.
 */
package app.guidance2;

import positioning.CameraBuilder;
import app.camera.CameraEvent;
import app.camera.CameraHolder;
import positioning.CameraState;
import app.config7.IconType;
import app.config7.LocationUpdate2;
import app.config7.SessionConfig;
import app.config7.SharingProfile;
import app.config7.TrafficOptions2;
import app.core3.Endpoint;
import app.events.RegistryOwner;
import app.format.DistanceFormatter;
import app.imaging.ReportList;
import app.mapping.support.ConfigState;
import app.mapping.support.SessionState;
import app.metrics2.FeatureSet;
import requests.RouteRequest;
import app.proto13.DistanceUnit;
import app.routing3.RouteRequestBuilder;
import app.runtime2.NavSessionManager;
import app.tracking.RouteStatus;
import collect.DefaultState;
import collect.ActivityDefaults;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.e_2;
import navigation.route.DurationCalculator;

import java.util.EnumMap;
import java.util.Objects;
import java.util.Optional;

// Starts navigation either from a route calculation (kind 0) or from a route status (kind 1).
public final class RouteTask2 implements Endpoint {
    public final CameraState options;      // camera snapshot
    public final Object route;             // DurationCalculator (or RouteStatus in other ctor)
    public final Object extra;             // Optional (or TrafficOptions2 in other ctor)
    public final v2_2 mode;
    public final boolean flag;
    public final Mode engine;
    public final Object overrides;         // EnumMap (or ReportList in other ctor)
    /**
     * Set only by the constructors, to 0 by the first and 1 by the second.
     */
    public final int kind;

    /**
     * No argument is checked here. options, route and extra are null-checked only when get runs.
     */
    public RouteTask2(Mode engine, CameraState options, DurationCalculator route, Optional extra, v2_2 mode, boolean flag, EnumMap overrides) {
        this.kind = 0;
        this.engine = engine;
        this.options = options;
        this.route = route;
        this.extra = extra;
        this.mode = mode;
        this.flag = flag;
        this.overrides = overrides;
    }

    /**
     * Parameter order differs from the first constructor, so positional calls must follow this
     * list.
     */
    public RouteTask2(Mode engine, boolean flag, RouteStatus route, CameraState options, v2_2 mode, TrafficOptions2 extra, ReportList overrides) {
        this.kind = 1;
        this.engine = engine;
        this.flag = flag;
        this.route = route;
        this.options = options;
        this.mode = mode;
        this.extra = extra;
        this.overrides = overrides;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                DurationCalculator route = (DurationCalculator)this.route;
                Optional extra = (Optional)this.extra;
                EnumMap overrides = (EnumMap)this.overrides;
                NavSessionManager sessionManager = this.engine.sessionManager;
                // Kind 0 always requests the report with true, while kind 1 passes its flag.
                LocationUpdate2 locationUpdate = sessionManager.buildSessionReport(true);

                Optional.empty();
                
                // requireNonNull makes a null camera, calculation or Optional fail with
                // NullPointerException before the factory is called.
                ConfigState stateAndVehicle = new ConfigState(
                        Objects.requireNonNull(this.options),
                        Objects.requireNonNull(route),
                        Objects.requireNonNull(extra),
                        this.engine.node,
                        this.mode,
                        this.flag,
                        overrides,
                        locationUpdate);
                // assemble the session config
                SessionConfig sessionConfig = this.engine.sessionFactory.buildRoute(stateAndVehicle);
                // Start code 1, with the state's enabled and location values and the
                // PRIMARY/SECONDARY feature sets.
                return this.engine.sessionFactory.startNavigation(sessionConfig, 1, stateAndVehicle.enabled, stateAndVehicle.location, FeatureSet.PRIMARY, FeatureSet.SECONDARY);
            }
            // Reached by every kind other than 0.
            default: {
                RouteStatus status = (RouteStatus)this.route;
                TrafficOptions2 traffic = (TrafficOptions2)this.extra;
                ReportList reportList = (ReportList)this.overrides;
                NavSessionManager sessionManager = this.engine.sessionManager;
                LocationUpdate2 locationUpdate = sessionManager.buildSessionReport(this.flag);
                Optional.empty();
                DurationCalculator calculator = status.duration;

                // A status without a duration calculator fails here before any camera event is
                // published.
                Objects.requireNonNull(calculator);
                e_2 pathPoint = status.position;
                // The offset is -1.0 when the status has no position. Otherwise it is status
                // elapsed minus the calculator's total; for example, 130 elapsed and 100 total
                // gives 30.0.
                double elapsedDelta = pathPoint == null ? -1.0D : status.elapsed - calculator.totalSeconds;
                Optional offset = Optional.of(elapsedDelta);

                // traffic is null-checked here, so the rebuilt state below reuses an
                // already-checked value.
                SessionState stateWithTraffic = new SessionState(
                        calculator,
                        Objects.requireNonNull(this.options),
                        offset,
                        pathPoint,
                        this.mode,
                        Objects.requireNonNull(traffic),
                        locationUpdate,
                        reportList);

                // If the status has a position, move the camera to it.
                if (pathPoint != null) {
                    // The builder starts from the original camera and replaces only its position
                    // and heading with the path point's values, narrowing the heading to float.
                    CameraBuilder cc = CameraState.toBuilder(this.options);
                    cc.setPosition(pathPoint.a);
                    cc.heading = (float) pathPoint.b;
                    CameraState newState = cc.build();
                    
                    // Publish the new camera state.
                    ((RegistryOwner) this.engine.sessionFactory
                            .featureFlags)
                            .register(new CameraEvent(new CameraHolder(newState)));

                    Optional.empty();
                    // Same arguments as the first state, except that the camera is replaced by the
                    // moved one.
                    SessionState freshly = new SessionState(
                            calculator,
                            newState,
                            offset,
                            pathPoint,
                            this.mode,
                            traffic,
                            locationUpdate,
                            reportList);
                    // Later steps read the camera through this state, so they see the moved
                    // position.
                    stateWithTraffic = freshly;


                } else {
                    // No position: clear camera
                    ((RegistryOwner) this.engine.sessionFactory.featureFlags).register(new CameraEvent((CameraHolder)null));
                }

                // the navigation-side request from the chosen vehicle + rate + waypoints.
                RouteRequestBuilder builder = 
                        this.engine.sessionFactory.routeService.profileBuilder(
                                stateWithTraffic.source.profile,
                                stateWithTraffic.source.travelMode);
                builder.vehicleSpec = stateWithTraffic.token;
                builder.fallbackVehicle = stateWithTraffic.source.anchor;
                // When the state's optional value is empty, the wait time falls back to -1.0, the
                // same value used when there is no position.
                builder.waitTime = (Double)stateWithTraffic.optionalValue.orElse(-1.0D);
                builder.routeLabel = stateWithTraffic.extras;
                SharingProfile sharingProfile = builder.build();

                Optional.empty();

                // Compose the final route request.
                DistanceUnit unit = DistanceFormatter.fetchPreferredUnit(this.engine.sessionFactory.client);
                // Read from the factory on each call and passed through to buildRequest.
                boolean enabled = this.engine.sessionFactory.freeRouteEnabled;
                RouteRequest routeRequest = this.engine.sessionFactory.buildRequest(stateWithTraffic.account, stateWithTraffic.source, sharingProfile, unit, enabled);

                // Build the session config and start navigation.
                SessionConfig sessionConfig = this.engine.sessionFactory.protoConverter.buildProto(routeRequest, stateWithTraffic.retryPolicy, DefaultState.of(IconType.SVG_INCIDENT_LIGHT), stateWithTraffic.config, false);
                ActivityDefaults emptyList = ActivityDefaults.EMPTY;
                // Starts with code 3 and false, and passes this.options, the camera given to the
                // constructor, rather than the moved state.
                return this.engine.sessionFactory.startNavigation(sessionConfig, 3, false, this.options, FeatureSet.TERTIARY, FeatureSet.QUATERNARY);
            }
        }
    }
}
