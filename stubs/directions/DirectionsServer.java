package directions;

import app.config7.NavigationOptions;
import app.config7.SessionConfig;
import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.proto13.SessionMessage2;
import app.proto13.TripRequest;
import app.telemetry.ConfigMessage;
import app.telemetry.CounterMessage;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import gmm.TactileStep;
import gmm.TactileMessage;
import gmm.TactileRoute;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import media.util.ConstantMaps;
import navigation.messages2.LatLng;

/**
 * Stand-in for the directions server (a host the app reaches at the server-address setting,
 * NetworkSettings__gmm_server_address). It serves the request stack's directions request
 * (RequestBuilder type 12, path /tactile_directions_request): it reads each request with the tree's
 * own message classes (app.config7.SessionConfig, its waypoints the TripRequests of
 * tileSource.name: a waypoint's own position, or for the user's location the request's start,
 * SessionConfig.endpoint) and answers a gmm.TactileMessage with routes through the waypoints in
 * order: each leg a polyline between its two waypoints (points at most 50 m apart), its length the
 * great-circle length of that polyline and its duration that length at the travel mode's speed; one
 * step per leg (depart, then a turn by the angle between the legs, or straight on), then the arrival.
 * The request's route count (NavigationOptions.count, which GalnoRelConverter writes) beyond one asks
 * for alternates, unless its options profile's alternates mode (SharingProfile.enforcementInclusion) is 1,
 * one route: each alternate bends every leg to the side, a little further for each. A request it cannot
 * route (fewer than two waypoints with a position, or not a request message) gets HTTP 400. Each route carries the
 * incidents of the server's traffic data ({@link #incidents}) that lie along it, and its steps the speed limits
 * ({@link #speedLimits}) of the stretches of road they pass.
 */
public final class DirectionsServer implements AutoCloseable {
    public static final String PATH = "/tactile_directions_request";
    /** At most this many routes, alternates included, are answered. */
    public static final int MAX_ROUTES = 3;

    private final HttpServer server;
    /** How many directions requests came in (every one, routable or not). */
    public volatile int requests;
    /** The last directions request read (null: none readable yet). */
    public volatile SessionConfig lastRequest;
    /**
     * The incidents the server knows of (its traffic data): each an incident message and its position (latitude,
     * longitude). Each route answered carries those within 50 m of its polyline, with their distance along it.
     */
    public final List<Object[]> incidents = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * The speed limits the server knows of: each a limit message (app.proto13.RouteStep2: count the road class, 1 for
     * km/h, 2 for mph; index the limit) and the stretch of road it holds on (its start's latitude and longitude, then its
     * end's), both ends within 50 m of a route's polyline. Each step of the route that the stretch overlaps carries the
     * limit from where the stretch starts along it (flags: meters from the step's start, 0 when it started before the
     * step) and, when it ends on the step, no limit (index -1) from there.
     */
    public final List<Object[]> speedLimits = new java.util.concurrent.CopyOnWriteArrayList<>();

    private DirectionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on this machine (127.0.0.1, a free port). */
    public static DirectionsServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DirectionsServer directions = new DirectionsServer(http);
        http.createContext(PATH, directions::handle);
        http.start();
        return directions;
    }

    /** The address to commit into the server-address setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests++;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        byte[] reply;
        int status;
        try {
            SessionConfig request = (SessionConfig) ((w_2) SessionConfig.DEFAULT_INSTANCE.w()).c(body.toByteArray());
            lastRequest = request;
            TactileMessage routes = route(request);
            if (routes != null) {
                for (Object route : routes.routes) {
                    placeIncidents((TactileRoute) route, incidents);
                    placeSpeedLimits((TactileRoute) route, speedLimits);
                }
            }
            if (routes == null) {
                status = 400;
                reply = new byte[0];
            } else {
                status = 200;
                reply = routes.toByteArray();
            }
        } catch (Exception unreadable) {
            status = 400;
            reply = new byte[0];
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The routes of a request, null when it has fewer than two waypoints with a position. */
    static TactileMessage route(SessionConfig request) {
        NavigationOptions options = request.tileSource == null ? NavigationOptions.DEFAULT_INSTANCE : request.tileSource;
        List<double[]> waypoints = new ArrayList<>();
        for (Object item : options.name) {
            double[] point = position((TripRequest) item, request.endpoint);
            if (point == null) {
                return null;
            }
            waypoints.add(point);
        }
        if (waypoints.size() < 2) {
            return null;
        }
        double speed = speed(options.details);
        boolean oneRoute = options.details != null && options.details.enforcementInclusion == 1;
        int count = oneRoute ? 1 : Math.max(1, Math.min(MAX_ROUTES, (options.bitField0 & 2) != 0 ? options.count : 1));
        TactileMessage reply = new TactileMessage();
        reply.status = 1;
        reply.routes = ConstantMaps.copyWithDoubledCapacity(reply.routes);
        for (int alternate = 0; alternate < count; alternate++) {
            reply.routes.add(route(waypoints, alternate, speed));
        }
        return reply;
    }

    /** A waypoint's position: its own, or for the user's location the request's start; null when neither is given. */
    static double[] position(TripRequest waypoint, ConfigMessage start) {
        if ((waypoint.bitField0 & 8) != 0 && waypoint.options != null) {
            return new double[] {waypoint.options.latitude, waypoint.options.longitude};
        }
        // The user's location (travel mode 0, which ModeConverter reads as 1) starts where the request says it starts.
        CounterMessage counters = start == null ? null : start.counters;
        if (waypoint.travelMode == 0 && counters != null && (counters.count & 3) == 3) {
            return new double[] {counters.limit * 1e-7, counters.offset * 1e-7};
        }
        return null;
    }

    /** Meters per second of the request's travel mode (its options' vehicle). */
    static double speed(SharingProfile profile) {
        SessionMessage2 vehicle = profile == null ? null : profile.vehicle;
        RateValue mode = vehicle == null ? null : RateValue.forNumber(vehicle.retryCount);
        if (mode == RateValue.WALK) {
            return 1.4;
        }
        if (mode == RateValue.BICYCLE) {
            return 4.5;
        }
        return 13.9;
    }

    private static TactileRoute route(List<double[]> waypoints, int alternate, double speed) {
        TactileRoute route = new TactileRoute();
        route.points = ConstantMaps.copyWithDoubledCapacity(route.points);
        route.steps = ConstantMaps.copyWithDoubledCapacity(route.steps);
        route.points.add(latLng(waypoints.get(0)));
        for (int i = 1; i < waypoints.size(); i++) {
            double[] from = waypoints.get(i - 1);
            double[] to = waypoints.get(i);
            List<double[]> corners = new ArrayList<>();
            corners.add(from);
            if (alternate > 0) {
                // The leg bends at its middle, to the left for odd alternates and the right for even.
                double side = (alternate % 2 == 1 ? 1 : -1) * 0.15 * ((alternate + 1) / 2);
                corners.add(new double[] {
                        (from[0] + to[0]) / 2 - side * (to[1] - from[1]),
                        (from[1] + to[1]) / 2 + side * (to[0] - from[0])});
            }
            corners.add(to);
            int start = route.points.size() - 1;
            double length = 0;
            for (int c = 1; c < corners.size(); c++) {
                double[] a = corners.get(c - 1);
                double[] b = corners.get(c);
                int parts = Math.max(1, (int) Math.ceil(meters(a, b) / 50.0));
                for (int p = 1; p <= parts; p++) {
                    double[] point = {a[0] + (b[0] - a[0]) * p / parts, a[1] + (b[1] - a[1]) * p / parts};
                    length += meters(point(route, route.points.size() - 1), point);
                    route.points.add(latLng(point));
                }
            }
            TactileStep step = new TactileStep();
            step.endIndex = route.points.size() - 1;
            step.distanceMeters = (int) Math.round(length);
            step.durationSeconds = (int) Math.round(length / speed);
            double heading = bearing(point(route, start), point(route, start + 1));
            if (start == 0) {
                step.maneuver = 1; // DEPART
                step.side = 3; // SIDE_UNSPECIFIED
                step.instruction = "Head " + COMPASS[(int) Math.round(heading / 45.0) % 8];
            } else {
                int angle = (int) Math.round(((heading - bearing(point(route, start - 1), point(route, start)) + 540) % 360) - 180);
                step.turnAngle = angle;
                if (Math.abs(angle) < 20) {
                    step.maneuver = 3; // STRAIGHT
                    step.side = 3;
                    step.instruction = "Continue straight";
                } else {
                    step.maneuver = Math.abs(angle) > 160 ? 5 : 4; // UTURN, TURN
                    step.side = angle > 0 ? 2 : 1; // SIDE_RIGHT, SIDE_LEFT
                    step.instruction = (step.maneuver == 5 ? "Make a U-turn " : "Turn ") + (angle > 0 ? "right" : "left");
                }
            }
            route.steps.add(step);
            route.distanceMeters += step.distanceMeters;
            route.durationSeconds += step.durationSeconds;
        }
        TactileStep arrival = new TactileStep();
        arrival.endIndex = route.points.size() - 1;
        arrival.maneuver = 15; // DESTINATION
        arrival.side = 3;
        arrival.instruction = "Arrive at your destination";
        route.steps.add(arrival);
        return route;
    }

    /**
     * Puts on the route each incident within 50 m of its polyline, at the distance along it of its nearest point (the
     * incident's coordinates' longitudeE6 and its lane).
     */
    static void placeIncidents(TactileRoute route, List<Object[]> incidents) throws IOException {
        for (Object[] known : incidents) {
            double nearestAlong = along(route, (Double) known[1], (Double) known[2]);
            if (Double.isNaN(nearestAlong)) {
                continue;
            }
            app.proto13.MapConfigMessage incident = (app.proto13.MapConfigMessage)
                    ((w_2) app.proto13.MapConfigMessage.DEFAULT_INSTANCE.w()).c(((app.proto13.MapConfigMessage) known[0]).toByteArray());
            protos.ProblemDetails details = (protos.ProblemDetails) incident.value;
            details.bitField0 |= 0x1000;
            details.coordinates = new app.proto13.Coordinates();
            details.coordinates.longitudeE6 = (int) Math.round(nearestAlong);
            details.laneInfo = new protos.LaneInfo();
            details.laneInfo.lane = (int) Math.round(nearestAlong);
            if (route.incidents.isEmpty()) {
                route.incidents = ConstantMaps.copyWithDoubledCapacity(route.incidents);
            }
            route.incidents.add(incident);
        }
    }

    /** Puts on each step of the route the limits of the stretches it overlaps (see {@link #speedLimits}). */
    static void placeSpeedLimits(TactileRoute route, List<Object[]> limits) {
        for (Object[] known : limits) {
            double from = along(route, (Double) known[1], (Double) known[2]);
            double to = along(route, (Double) known[3], (Double) known[4]);
            if (Double.isNaN(from) || Double.isNaN(to)) {
                continue;
            }
            double stepStart = 0;
            for (Object item : route.steps) {
                TactileStep step = (TactileStep) item;
                double stepEnd = stepStart + step.distanceMeters;
                if (Math.min(from, to) < stepEnd && Math.max(from, to) > stepStart) {
                    app.proto13.RouteStep2 limit = (app.proto13.RouteStep2) known[0];
                    addLimit(step, limit.count, limit.index, Math.max(0, Math.min(from, to) - stepStart));
                    if (Math.max(from, to) < stepEnd) {
                        addLimit(step, limit.count, -1, Math.max(from, to) - stepStart);
                    }
                }
                stepStart = stepEnd;
            }
        }
    }

    /** Adds to a step a limit message (road class, limit) that holds from meters along it. */
    private static void addLimit(TactileStep step, int roadClass, int limit, double meters) {
        app.proto13.RouteStep2 placed = new app.proto13.RouteStep2();
        placed.count = roadClass;
        placed.index = limit;
        placed.flags = (int) Math.round(meters);
        if (step.speedLimits.isEmpty()) {
            step.speedLimits = ConstantMaps.copyWithDoubledCapacity(step.speedLimits);
        }
        step.speedLimits.add(placed);
    }

    /** The distance along the route's polyline of its point nearest to a position, NaN when that is over 50 m away. */
    private static double along(TactileRoute route, double latitude, double longitude) {
        double[] at = {latitude, longitude};
        double along = 0;
        double nearest = Double.MAX_VALUE;
        double nearestAlong = 0;
        for (int i = 0; i < route.points.size(); i++) {
            if (i > 0) {
                along += meters(point(route, i - 1), point(route, i));
            }
            double away = meters(point(route, i), at);
            if (away < nearest) {
                nearest = away;
                nearestAlong = along;
            }
        }
        return nearest > 50 ? Double.NaN : nearestAlong;
    }

    private static final String[] COMPASS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};

    private static double[] point(TactileRoute route, int index) {
        LatLng latLng = (LatLng) route.points.get(index);
        return new double[] {latLng.latitude, latLng.longitude};
    }

    /** The initial bearing from one point to another, in degrees clockwise from north (0 to 360). */
    static double bearing(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static LatLng latLng(double[] point) {
        LatLng latLng = new LatLng();
        latLng.latitude = point[0];
        latLng.longitude = point[1];
        latLng.flags = 3;
        return latLng;
    }

    /** The great-circle distance between two points (latitude, longitude in degrees), in meters (the tree's f0_2.a). */
    static double meters(double[] from, double[] to) {
        return com.google.android.libraries.navigation.internal.pk.f0_2.a(
                new com.google.android.libraries.navigation.internal.pk.h0_2(from[0], from[1]),
                new com.google.android.libraries.navigation.internal.pk.h0_2(to[0], to[1]));
    }
}
