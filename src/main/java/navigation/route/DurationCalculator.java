package navigation.route;

import app.imaging.RateValue;

/**
 * A route as guidance follows it: its steps in order, the travel mode it was planned for, and the
 * cumulative distance (meters) and time (seconds) from the route's start at each polyline vertex
 * and step, so the distance or time between two positions is a difference of two entries.
 */
public class DurationCalculator {
    /** The camera engine's trip fields (CameraControllerJni.updateTrips): the stops, a closed state (0 open), the origin and the mode. */
    public app.proto13.Region stops;
    public int state;
    public app.proto.Origin origin = app.proto.Origin.DEFAULT_INSTANCE;
    public int mode;

    /** The index of the last stop the trip goes to: the last waypoint's. */
    public int lastStopIndex() {
        return waypoints.size() - 1;
    }
    /** The steps of the route in driving order. */
    public final TimedStep[] steps;
    public final RateValue travelMode;
    /** Distance in meters from the route start to each polyline vertex. */
    public final double[] cumulativeDistances;
    /** Time in seconds from the route start to the start of each step ({@link TimedStep#timeIndex}). */
    public final double[] cumulativeTimes;
    /** When the route was received, in milliseconds. */
    public final long timestamp;
    /** Seconds the whole route takes (its last cumulative time; 0 without times): RouteTask2 places a status's elapsed time against it. */
    public final double totalSeconds;
    /** The route's anchor point that a start from a route status sends (RouteTask2's fallback vehicle; no writer in the tree: null). */
    public com.google.android.libraries.navigation.internal.proto.v2_2 anchor;
    /** The route's id (the server's route token). */
    public String routeId = "";
    /** When the route (its current leg) was started; the trip label's ttl counts from it. */
    public java.time.Instant startTime;
    /** Number of points of the route's polyline. */
    public final int pointCount;
    /** The polyline's points (pk.n0_2 world points, one per entry of cumulativeDistances) as the route's builder adds them, in driving order. */
    public final java.util.List points = new java.util.ArrayList();
    /** Whether guidance needs a location fix before it shows this route's instructions (set by the route's builder). */
    public boolean requiresLocationFix;
    /** Travel modes whose routes carry speed limits (DRIVE and TWO_WHEELER assumed: not given by the tree). */
    public static final java.util.Set<RateValue> SUPPORTED_VALUES = java.util.EnumSet.of(RateValue.DRIVE, RateValue.TWO_WHEELER);
    /** Country codes (e.g. "US") of the countries the route passes through (set by the route's builder). */
    public final java.util.ArrayList<String> countries = new java.util.ArrayList<>();
    /** The distance units of the route's region (set by the route's builder). */
    public app.proto13.DistanceUnit units;
    /** Where the route came from (set by the route's builder; a server route unless it says otherwise). */
    public routes.RouteType type = routes.RouteType.DIRECTIONS;
    /** The route's number within its session (set by the route's builder); alerts and speech key on it. */
    public long id;
    /** Length of the route in meters: the cumulative distance at its last vertex. */
    public final int length;
    /** The traffic along the route (incidents), null when the response carried none. */
    public trafficdata.TrafficData trafficData;
    /** The directions response the route was read from (set by the route's builder). */
    public trafficdata.RouteResponse response;
    /** The route's segments in driving order, as the route's builder adds them. */
    public final java.util.List<route.Segment> segmentList = new java.util.ArrayList<>();
    /** The place the route leads to (set by the route's builder). */
    public NavEntity destination;
    /** The route's encoded polyline as the server sent it (no writer in the tree: null). */
    public com.google.android.libraries.navigation.internal.proto.v2_2 shape;
    /** Meters of the trip before this route's start (no writer in the tree: RouteGuider reads 0). */
    public int stepOffset;
    /** The route's entry as the navigation map reads it (app.routes.RouteSnapshot makes it once per route). */
    public RouteEntry data;
    /** The step guidance is on (no writer in the tree: null). */
    public TimedStep currentStep;
    /** The remaining-time timelines of the route's fastest and slowest estimates (set by the route's builder), null when not known. */
    public app.startup.TransitionTimeline firstTransition;
    public app.startup.TransitionTimeline lastTransition;
    /** The route context HeaderViewModelImpl's pull guidance passes to guidance.GuidanceBuilder.build; nothing in the tree sets it yet. */
    public Object routeContext;
    /** The route's server data as the trip labels read it (TripLabelProvider: summary, details); the route's builder (FetchExecutor) sets its defaults. */
    public RouteData route;
    /** The trip's preset time text, which its duration label shows instead (TripLabelProvider); nothing in the tree sets it. */
    public String presetTime;
    /** The route's restrictions as the trip labels read them (TripLabelProvider.buildLabelList, AlertCallbacks); nothing in the tree fills it yet. */
    public final java.util.List legs = new java.util.ArrayList();
    /** The route's step attributes (RouteCalloutFactory's step lists), from its reply (FetchExecutor); none unless it gives them. */
    public RouteAttributes attributes = new RouteAttributes(app.proto13.Session.defaultInstance);
    /** The route's options as its reply gives them (RouteCalloutFactory reads their parameters); the defaults unless it does. */
    public RouteOptions routeOptions = new RouteOptions((metadata.Metadata) null);

    /** The options the route was asked for with (RouteSessionFactory starts a new request's options from them); the default profile unless set. */
    public app.config7.SharingProfile profile = app.config7.SharingProfile.DEFAULT_INSTANCE;
    /** The places the route goes through, its start first (NavEntityBase); RouteSessionFactory asks for a route through them. */
    public final java.util.List waypoints = new java.util.ArrayList();
    /** The route's legs (a transit route's; RouteOptionsBuilder labels its first stops). */
    public route.LegSet legSet;
    /** The traffic region the route's traffic was read in (RouteOptions.toString prints its timestamp). */
    public app.proto13.Region trafficInfo;

    public Object getWaypoint(int index) {
        return waypoints.get(index);
    }

    /** The guidance the route is given (DirectionsFetcher checks it before asking for more route data). */
    public final StepDescriptor step = new StepDescriptor();
    /** Whether the route waits for more data (DirectionsFetcher asks for it even under turn-by-turn guidance). */
    public boolean pending;
    /** The route's polyline as a geometry to clip (DirectionsFetcher: is the route near the camera). */
    public final com.google.android.libraries.geo.mapcore.internal.model.CircleGeometry geometry =
            new com.google.android.libraries.geo.mapcore.internal.model.CircleGeometry(points);
    /** Where the route is placed on a map; nothing in the tree places one. */
    public Object placement;

    /** The route's server data, when it has any. */
    public java.util.Optional getRoute() {
        return java.util.Optional.ofNullable(route);
    }

    /** Where the route is placed, when it is. */
    public java.util.Optional getPlacement() {
        return java.util.Optional.ofNullable(placement);
    }

    /** The route's label information (CompositeNavListener reads its timed label, present with bit 8); no route in the tree carries one. */
    public final LabelInfo labelInfo = new LabelInfo();

    /** A route's label information: presence bits and the timed label. */
    public static final class LabelInfo {
        public int bitField0;
        public app.config7.TimedLabelMessage timedLabel;
    }

    /** The route's waypoints (RouteSessionFactory.buildRequest sends all but the first, which the camera position replaces). */
    public collect.DefaultState entities() {
        return collect.DefaultState.copyOf(waypoints);
    }

    /** Whether the trip's times show in the time format (TBP_TIME_FORMAT_STRING): not given by the tree (no trip in it uses it). */
    public boolean usesTimeFormat() {
        return false;
    }

    public DurationCalculator(TimedStep[] steps, RateValue travelMode, double[] cumulativeDistances,
            double[] cumulativeTimes, long timestamp) {
        this.steps = steps;
        this.travelMode = travelMode;
        this.cumulativeDistances = cumulativeDistances;
        this.cumulativeTimes = cumulativeTimes;
        this.timestamp = timestamp;
        this.totalSeconds = cumulativeTimes.length > 0 ? cumulativeTimes[cumulativeTimes.length - 1] : 0.0;
        this.pointCount = cumulativeDistances.length;
        this.startTime = java.time.Instant.ofEpochMilli(timestamp);
        this.length = cumulativeDistances.length > 0 ? (int) Math.round(cumulativeDistances[cumulativeDistances.length - 1]) : 0;
        for (int i = 0; i < steps.length; i++) {
            steps[i].next = i + 1 < steps.length ? steps[i + 1] : null;
        }
        // Each step lasts from its cumulative time to the next step's (the last one: to the route's end).
        for (TimedStep step : steps) {
            if (cumulativeTimes.length > 0) {
                double start = cumulativeTimes[Math.min(step.timeIndex, cumulativeTimes.length - 1)];
                double end = step.next != null
                        ? cumulativeTimes[Math.min(step.next.timeIndex, cumulativeTimes.length - 1)]
                        : cumulativeTimes[cumulativeTimes.length - 1];
                step.duration = java.time.Duration.ofMillis(Math.max(0L, Math.round((end - start) * 1000.0)));
            }
        }
    }

    /** The route's segments in driving order. */
    public route.Segment[] segments() {
        return segmentList.toArray(new route.Segment[0]);
    }

    /**
     * Travel time between two positions on the route (meters from its start), from the steps'
     * cumulative times, linear within a step; negative when toMeters lies before fromMeters.
     */
    public java.time.Duration travelTime(double fromMeters, double toMeters) {
        return java.time.Duration.ofMillis(Math.round((timeAt(toMeters) - timeAt(fromMeters)) * 1000.0));
    }

    /** Seconds from the route's start to the position meters along it (clamped to the route). */
    private double timeAt(double meters) {
        if (steps.length == 0 || cumulativeTimes.length == 0) {
            return 0.0;
        }
        int i = 0;
        while (i + 1 < steps.length && stepStart(steps[i + 1]) <= meters) {
            i++;
        }
        TimedStep step = steps[i];
        double start = stepStart(step);
        double startTime = cumulativeTimes[Math.min(step.timeIndex, cumulativeTimes.length - 1)];
        double end;
        double endTime;
        if (step.next != null) {
            end = stepStart(step.next);
            endTime = cumulativeTimes[Math.min(step.next.timeIndex, cumulativeTimes.length - 1)];
        } else {
            // The last step runs to the route's end, reached at the last cumulative time.
            end = length;
            endTime = cumulativeTimes[cumulativeTimes.length - 1];
        }
        if (end <= start) {
            return startTime;
        }
        double fraction = Math.max(0.0, Math.min(1.0, (meters - start) / (end - start)));
        return startTime + fraction * (endTime - startTime);
    }

    /** Meters from the route's start to the step's first vertex. */
    private double stepStart(TimedStep step) {
        int index = step.startPointIndex;
        return index >= 0 && index < cumulativeDistances.length ? cumulativeDistances[index] : 0.0;
    }

    /** The route's legs, as an immutable list (RouteOverlayRenderer's card renderer). */
    public collect.DefaultState getLegs() {
        return collect.DefaultState.copyOf(legs);
    }

    /** The route's slices, whose paths the overlay's road-segment decorations are cut from: the whole polyline is one. */
    public java.util.ArrayList getSlices() {
        java.util.ArrayList slices = new java.util.ArrayList();
        slices.add(new com.google.android.libraries.navigation.internal.pk.k_2(
                com.google.android.libraries.navigation.internal.pk.c_2.d(points), 0, points.size()));
        return slices;
    }

    /** The length (world units, as the slices' paths measure it) of the polyline from the start to the point meters along it. */
    public double distanceAt(double meters) {
        int count = Math.min(points.size(), cumulativeDistances.length);
        double total = 0.0;
        for (int i = 1; i < count; i++) {
            com.google.android.libraries.navigation.internal.pk.n0_2 from = (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i - 1);
            com.google.android.libraries.navigation.internal.pk.n0_2 to = (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i);
            double length = Math.hypot(to.a - from.a, to.b - from.b);
            if (cumulativeDistances[i] >= meters) {
                double span = cumulativeDistances[i] - cumulativeDistances[i - 1];
                return total + (span > 0.0 ? length * (meters - cumulativeDistances[i - 1]) / span : 0.0);
            }
            total += length;
        }
        return total;
    }

    /**
     * The point meters along the route, interpolated between the two polyline vertices around it;
     * null when the route has no points or the distance lies off the route.
     */
    public com.google.android.libraries.navigation.internal.pk.n0_2 pointAt(double meters) {
        int count = Math.min(points.size(), cumulativeDistances.length);
        if (count == 0 || meters < 0.0 || meters > cumulativeDistances[count - 1]) {
            return null;
        }
        com.google.android.libraries.navigation.internal.pk.n0_2 first =
                (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(0);
        if (count == 1) {
            return new com.google.android.libraries.navigation.internal.pk.n0_2(first);
        }
        int i = 0;
        while (i + 2 < count && cumulativeDistances[i + 1] < meters) {
            i++;
        }
        com.google.android.libraries.navigation.internal.pk.n0_2 from =
                (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i);
        com.google.android.libraries.navigation.internal.pk.n0_2 to =
                (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i + 1);
        double span = cumulativeDistances[i + 1] - cumulativeDistances[i];
        float t = span > 0.0 ? (float) ((meters - cumulativeDistances[i]) / span) : 0.0f;
        return from.f(t, to);
    }

    /**
     * The index of the polyline vertex that starts the segment holding the position meters along
     * the route; the last vertex's index at (or past) the route's end.
     */
    public int segmentIndexAt(double meters) {
        int count = Math.min(points.size(), cumulativeDistances.length);
        if (count == 0) {
            return 0;
        }
        if (meters >= cumulativeDistances[count - 1]) {
            return count - 1;
        }
        int i = 0;
        while (i + 2 < count && cumulativeDistances[i + 1] <= meters) {
            i++;
        }
        return i;
    }

    /** Meters from the route's start to a point on it (its segment's start vertex plus the way to it). */
    public double distanceOf(com.google.android.libraries.navigation.internal.pk.e_2 point) {
        com.google.android.libraries.navigation.internal.pk.n0_2 vertex =
                (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(point.d);
        return cumulativeDistances[point.d] + vertex.b0(point.a);
    }

    /**
     * The points of the polyline nearest to position, one per segment from segment fromIndex up to
     * toIndex, that lie within radius (world units) of it: each with its segment's heading, its
     * distance (world units) from position and its segment's index, nearest first.
     */
    public java.util.ArrayList<com.google.android.libraries.navigation.internal.pk.e_2> findNearby(
            com.google.android.libraries.navigation.internal.pk.n0_2 position, double radius, int fromIndex, int toIndex) {
        java.util.ArrayList<com.google.android.libraries.navigation.internal.pk.e_2> nearby = new java.util.ArrayList<>();
        int last = Math.min(Math.min(points.size(), cumulativeDistances.length) - 2, toIndex);
        for (int i = Math.max(0, fromIndex); i <= last; i++) {
            com.google.android.libraries.navigation.internal.pk.n0_2 from =
                    (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i);
            com.google.android.libraries.navigation.internal.pk.n0_2 to =
                    (com.google.android.libraries.navigation.internal.pk.n0_2) points.get(i + 1);
            com.google.android.libraries.navigation.internal.pk.n0_2 projected = new com.google.android.libraries.navigation.internal.pk.n0_2();
            com.google.android.libraries.navigation.internal.pk.n0_2.x(from, to, position, projected);
            double distance = Math.sqrt(projected.d0(position));
            if (distance < radius) {
                nearby.add(new com.google.android.libraries.navigation.internal.pk.e_2(
                        projected, com.google.android.libraries.navigation.internal.pk.n0_2.d(from, to), distance, i));
            }
        }
        java.util.Collections.sort(nearby);
        return nearby;
    }

    /**
     * Meters from the route's start to its next destination. A route is guided one leg at a time
     * (startTime is its current leg's), so that is the route's end.
     */
    public double getBaseValue() {
        return length;
    }

    /** The steps up to the next destination: all of the leg's steps. */
    public TimedStep[] getStepsToNextDestination() {
        return steps;
    }

    /** The step guidance is on, null before it starts. */
    public TimedStep getCurrentStep() {
        return currentStep;
    }

    /** The route's steps in driving order. */
    public java.util.List<TimedStep> getTimedSteps() {
        return java.util.Arrays.asList(steps);
    }

    /** The place the route leads to. */
    public NavEntity getEntity() {
        return destination;
    }

    /**
     * The trip's guider options as GuiderManager reads them: the choice mode of the guider to follow
     * (0 is read as 2, the alternative soonest at its destination; 3 the shortest; 4 a target distance)
     * and that target distance in meters. Nothing in the tree sets them, so the default mode holds.
     */
    public final TripOptions tripOptions = new TripOptions();

    public static final class TripOptions {
        public int mode;
        public int targetDistanceMeters;
    }

    /** Whether the route carries travel times (a duration estimate), which GuiderManager compares alternatives by. */
    public boolean hasDurationEstimate() {
        return cumulativeTimes.length > 0;
    }

    /** The route's entities: its waypoints that are entities, then its destination (TripEventHandler matches taps to them). */
    public java.util.List getEntities() {
        java.util.ArrayList entities = new java.util.ArrayList();
        for (Object waypoint : waypoints) {
            if (waypoint instanceof NavEntity) {
                entities.add(waypoint);
            }
        }
        if (destination != null) {
            entities.add(destination);
        }
        return entities;
    }
}
