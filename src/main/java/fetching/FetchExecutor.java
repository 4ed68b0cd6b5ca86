package fetching;

import app.config7.SessionConfig;
import app.future.BaseFuture;
import app.mapping.support.HeaderMessage;
import app.mapping.support.RouteResult;
import app.navrequest.RequestBuilder;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import gmm.TactileStep;
import gmm.TactileMessage;
import gmm.TactileRoute;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import navigation.messages2.LatLng;
import navigation.route.DurationCalculator;
import navigation.route.RouteMetadata;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import result.FinishReason;

/**
 * Sends a route request message (the SessionConfig GalnoRelConverter builds) through the request
 * stack's directions request (RequestBuilder type 12: TACTILE_DIRECTIONS_REQUEST, its reply a
 * gmm.TactileMessage) and turns the reply into a RouteResult: each route of the reply becomes a
 * navigation.route.DurationCalculator (its polyline in world points, the distance and time from the
 * route's start at each point, its steps, the request's travel mode, options, distance unit and
 * waypoints, the last its destination). A failed call ends as SERVER_ERROR (TIMEOUT when the call
 * timed out).
 */
public final class FetchExecutor {
    public final RequestBuilder directions;
    public final Executor executor;

    public FetchExecutor(RequestBuilder directions, Executor executor) {
        this.directions = directions;
        this.executor = executor;
    }

    /** A future of the request's RouteResult; it never fails: a failure is the result's status. */
    public bx_2 execute(SessionConfig config, result.RouteData route) {
        BaseFuture result = new BaseFuture();
        directions.send(config, new FetchCallback() {
            @Override
            public void onResult(FetchRequest request, Object response) {
                try {
                    result.set(toResult((TactileMessage) response, System.currentTimeMillis(), config, route));
                } catch (RuntimeException unreadable) {
                    result.set(failure(FinishReason.SERVER_ERROR));
                }
            }

            @Override
            public void onError(FetchRequest request, FetchError error) {
                result.set(failure(FetchError.REQUEST_TIMEOUT.equals(error) ? FinishReason.TIMEOUT : FinishReason.SERVER_ERROR));
            }
        }, executor);
        return result;
    }

    /** A result with the reason's status and no routes. */
    public static RouteResult failure(FinishReason reason) {
        HeaderMessage header = new HeaderMessage();
        header.status = reason.status;
        header.routes = RouteProgress.EMPTY;
        return new RouteResult(header);
    }

    /** The result of a directions reply; its first route is the selected one. */
    public static RouteResult toResult(TactileMessage reply, long receivedMillis, SessionConfig request, result.RouteData waypoints) {
        HeaderMessage header = new HeaderMessage();
        header.status = reply.status;
        app.config7.NavigationOptions options = request.tileSource == null ? app.config7.NavigationOptions.DEFAULT_INSTANCE : request.tileSource;
        List routes = new ArrayList();
        for (Object item : reply.routes) {
            DurationCalculator route = toRoute((TactileRoute) item, receivedMillis, travelMode(request));
            // The route's incidents are its traffic data (trafficdata.TrafficData: "the traffic data of a route: its incidents").
            if (!((TactileRoute) item).incidents.isEmpty()) {
                route.trafficData = new trafficdata.TrafficData();
                route.trafficData.incidents = ((TactileRoute) item).incidents;
            }
            route.profile = options.details;
            // The request's distance unit (GalnoRelConverter writes it with presence bit 8).
            route.units = (options.bitField0 & 8) != 0 ? app.proto13.DistanceUnit.forNumber(options.mode) : null;
            if (waypoints != null && !waypoints.waypoints.isEmpty()) {
                route.waypoints.addAll(waypoints.waypoints);
                route.destination = (navigation.route.NavEntity) waypoints.waypoints.get(waypoints.waypoints.size() - 1);
            }
            routes.add(route);
        }
        header.routes = routes.isEmpty() ? RouteProgress.EMPTY : RouteProgress.create(0, routes);
        header.metadata = new RouteMetadata();
        return new RouteResult(header);
    }

    /**
     * A route of the reply: one TimedStep per step of the reply (its maneuver, side, turn angle,
     * instruction, polyline, one curve segment and the speed limits of the step before it); the distance to each point is its share, along
     * the step's polyline, of the step's length, the time to it the same share of its duration.
     */
    static DurationCalculator toRoute(TactileRoute route, long receivedMillis, app.imaging.RateValue travelMode) {
        int count = route.points.size();
        double[] distances = new double[count];
        double[] times = new double[count];
        List<TimedStep> steps = new ArrayList<>();
        int stepStart = 0;
        double startMeters = 0;
        double startSeconds = 0;
        for (Object item : route.steps) {
            TactileStep reply = (TactileStep) item;
            int end = Math.min(reply.endIndex, count - 1);
            double[] along = new double[end - stepStart + 1];
            for (int i = stepStart + 1; i <= end; i++) {
                along[i - stepStart] = along[i - stepStart - 1] + meters((LatLng) route.points.get(i - 1), (LatLng) route.points.get(i));
            }
            double total = along[along.length - 1];
            TimedStep step = new TimedStep(steps.size(), stepStart, maneuverproto.LabelBase.forNumber(reply.maneuver),
                    app.proto13.Side.forNumber(reply.side), app.proto13.Alignment.NONE, reply.turnAngle, 0, 0, reply.instruction,
                    reply.distanceMeters, null);
            for (int i = stepStart; i <= end; i++) {
                double share = total > 0 ? along[i - stepStart] / total : (i == end ? 1 : 0);
                distances[i] = startMeters + share * reply.distanceMeters;
                times[i] = startSeconds + share * reply.durationSeconds;
                LatLng point = (LatLng) route.points.get(i);
                step.points.add(n0_2.C(point.latitude, point.longitude));
            }
            step.startPointIndex = stepStart;
            step.offset = (int) Math.round(startMeters);
            step.segments.add(new routes.CurveSegment(steps.size() + 1));
            steps.add(step);
            stepStart = end;
            startMeters += reply.distanceMeters;
            startSeconds += reply.durationSeconds;
        }
        // The speed limits along a step are read from the step after it (app.speedometer.RouteStateObserver: the
        // position in the next step is the offset into the current one less its length): each moves there, at its
        // meters along its own step less that step's length.
        for (int i = 1; i < steps.size(); i++) {
            for (Object item : ((TactileStep) route.steps.get(i - 1)).speedLimits) {
                ((app.proto13.RouteStep2) item).flags -= steps.get(i - 1).length;
                steps.get(i).steps.add(item);
            }
        }
        DurationCalculator calculator = new DurationCalculator(steps.toArray(new TimedStep[0]), travelMode, distances, times, receivedMillis);
        for (Object point : route.points) {
            calculator.points.add(n0_2.C(((LatLng) point).latitude, ((LatLng) point).longitude));
        }
        calculator.id = NEXT_ROUTE.getAndIncrement();
        calculator.routeId = String.valueOf(calculator.id);
        calculator.route = new navigation.route.RouteData();
        if (route.attributes != null) {
            calculator.attributes = new navigation.route.RouteAttributes(route.attributes);
        }
        if (route.params != null) {
            calculator.routeOptions.params = route.params;
        }
        return calculator;
    }

    /** Each route's number (DurationCalculator.id), unique in the process. */
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ROUTE = new java.util.concurrent.atomic.AtomicLong(1);

    /** The travel mode the request asks for (its options' vehicle), null when it names none. */
    static app.imaging.RateValue travelMode(SessionConfig config) {
        app.config7.NavigationOptions options = config.tileSource;
        app.config7.SharingProfile profile = options == null ? null : options.details;
        app.proto13.SessionMessage2 vehicle = profile == null ? null : profile.vehicle;
        return vehicle == null ? null : app.imaging.RateValue.forNumber(vehicle.retryCount);
    }

    /** The great-circle distance between two route points, in meters (the tree's f0_2.a). */
    static double meters(LatLng from, LatLng to) {
        return com.google.android.libraries.navigation.internal.pk.f0_2.a(
                new com.google.android.libraries.navigation.internal.pk.h0_2(from.latitude, from.longitude),
                new com.google.android.libraries.navigation.internal.pk.h0_2(to.latitude, to.longitude));
    }
}
