package navigation.route;

import app.proto13.Alignment;
import app.proto13.Side;

import java.util.Collections;
import java.util.List;

import maneuverproto.LabelBase;

/**
 * One step (maneuver) of a route: what to do at its start, the spoken/written instruction, its
 * length, and where it sits in the route's step and cumulative-time arrays. Steps of one route are
 * chained through {@link #next}.
 */
public class TimedStep {
    /** The camera engine's step fields (CameraControllerJni.updateTrips): counters, signs, the view's origin, zoom, bearing and tilt. */
    public final List counters = new java.util.ArrayList();
    public final List signs = new java.util.ArrayList();
    public int originY;
    public int zoom;
    public int bearing;
    public camera.TiltValue tilt = camera.TiltValue.NONE;
    /** Position of this step in its route's step array. */
    public final int index;
    /** Index into the route's cumulative times at the start of this step. */
    public final int timeIndex;
    public final LabelBase maneuver;
    public final Side side;
    /** Driving side of a roundabout (LEFT mirrors the roundabout icons). */
    public final Alignment alignment;
    public final int turnAngle;
    public final int magAngle;
    /** Roundabout or motorway exit number, 0 when there is none. */
    public final int exitNumber;
    public final String instruction;
    /** Length of the step in meters. */
    public final int length;
    /** Distance shown for the step (meters), the same as {@link #length}. */
    public final int distance;
    /** Guidance events (prompts) along the step, in order. */
    public final List events;
    /** The following step of the same route, null for the last one. */
    public TimedStep next;
    /** Index of the step's first polyline vertex, into the route's cumulativeDistances (set by the route's builder). */
    public int startPointIndex;
    /** The step's speed-limit segments (app.proto13.RouteStep2: flags = start in meters from this step's start, negative on the step before, count = unit kind, index = limit, -1 none), set by the route's builder (fetching.FetchExecutor.toRoute). */
    public final List steps = new java.util.ArrayList();
    /** The route segment this step covers (set by the route's builder); guidance keys its speech on it. */
    public route.Segment segment;
    /** The step's polyline points (pk.n0_2, in driving order), as the route's builder adds them. */
    public final List points = new java.util.ArrayList();
    /** The indoor level the step is on (a level message), null when the step is not indoors. */
    public navigation.messages2.LabelInfo entity;
    /** How long the step takes (set from the route's cumulative times when the route is made). */
    public java.time.Duration duration = java.time.Duration.ZERO;
    /** Meters from the route's start to the step's start (set by the route's builder). */
    public int offset;
    /** The step's position HeaderViewModelImpl's pull guidance reads (position.r()); nothing in the tree sets it yet. */
    public com.google.android.libraries.navigation.internal.pk.n0_2 position;
    /** When the step is announced by a guidance alert: the alert's kind and category (the snapping tracer records both); nothing in the tree sets them yet. */
    public alerttypes.AlertType alertType;
    public int category;
    /** The step's curve segments in driving order, as the route's builder adds them; the route guider's segment indexes address them. */
    public final List<routes.CurveSegment> segments = new java.util.ArrayList<>();
    /** The step's instructions and kind, as the route overlay's step decorations read them (nothing in the tree fills the instructions). */
    public List instructions = collect.ActivityDefaults.EMPTY;
    public units.StepKind kind = units.StepKind.STRAIGHT;

    public TimedStep(int index, int timeIndex, LabelBase maneuver, Side side, Alignment alignment, int turnAngle,
            int magAngle, int exitNumber, String instruction, int length, List events) {
        this.index = index;
        this.timeIndex = timeIndex;
        this.maneuver = maneuver;
        this.side = side;
        this.alignment = alignment;
        this.turnAngle = turnAngle;
        this.magAngle = magAngle;
        this.exitNumber = exitNumber;
        this.instruction = instruction;
        this.length = length;
        this.distance = length;
        this.events = events != null ? Collections.unmodifiableList(events) : Collections.emptyList();
    }

    /** The step's last curve segment, null when it has none. */
    public routes.CurveSegment lastSegment() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public String toString() {
        return "TimedStep{" + index + ", " + maneuver + ", " + side + ", " + instruction + "}";
    }

    /** The stop markers of the step's leg (NavigationMapController's route legs): a step holds none in the tree. */
    public collect.ActivityDefaults getDefaults() {
        return collect.ActivityDefaults.EMPTY;
    }
}
