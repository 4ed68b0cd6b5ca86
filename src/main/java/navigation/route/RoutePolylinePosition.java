/*
 * Locates a point on a route polyline as a segment index plus a distance along that segment. From
 * it the class derives the interpolated vertex and altitude, any overshoot past either end, the
 * signed distance to another position and the sub-polyline between two positions. Positions are
 * ordered by segment, then by distance, through POSITION_ORDER. Every two-position operation
 * requires an equal ModeState and otherwise throws IllegalArgumentException. Only the index is
 * checked on construction, so the distance may be negative or run past the segment, which
 * overshootMeters reports.
 */
package navigation.route;

import checks.Preconditions;
import collections.ListFactory;
import collections.ListHelpers;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import comparators.PositionComparator;
import functions.TaskDispatcher;
import logging.NativeLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class RoutePolylinePosition implements Comparable {
    public final double routePolylineSegmentDistanceWu;
    public final int routePolylineSegmentIndex;
    public final ModeState routePolyline;

    static {
        // Runs once at class initialisation, before any instance exists and before POSITION_ORDER
        // is assigned.
        NativeLoader.load("com.google.android.libraries.navigation.internal.bh.bj");
    }

    public RoutePolylinePosition(double distance, int index, ModeState state) {
        this.routePolylineSegmentIndex = index;
        this.routePolylineSegmentDistanceWu = distance;
        this.routePolyline = state;
        // The highest valid segment index is polyline().j() minus 2. The fields are assigned
        // before the checks, but a failing check still throws out of the constructor.
        int segmentCount = state.polyline().j() - 2;
        // Both checks throw IllegalArgumentException with the same message, so an index of -1 and
        // one past the end cannot be told apart by the text.
        if (index < 0) throw new IllegalArgumentException("Failed requirement.".toString());
        if (index > segmentCount) throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public final int compareTo(Object next) {
        RoutePolylinePosition routePolylinePosition = (RoutePolylinePosition) next;
        return comparePosition(routePolylinePosition);
    }

    /**
     * Returns the negative distance unchanged for a point before the segment start. On the last
     * segment it returns how far the distance exceeds s(lastIndex), floored at 0; on any other
     * segment it returns 0. For example, with a last index of 4 and s(4)=10, distance 13 gives 3
     * and distance 7 gives 0.
     */
    public final double overshootMeters() {
        double distance = this.routePolylineSegmentDistanceWu;
        if (distance < 0.0) {
            return distance;
        }
        ModeState modeState = this.routePolyline;
        int segmentCount = modeState.polyline().j() - 2;
        int segmentIndex = this.routePolylineSegmentIndex;
        if (segmentIndex != segmentCount) {
            return 0.0;
        }
        return Math.max(0.0, distance - modeState.polyline().s(segmentIndex));
    }

    /**
     * Returns NaN when the polyline has no altitudes. Otherwise it interpolates linearly between
     * the segment's two end altitudes using distance / s(index), clamped to [0,1]. For example,
     * altitudes 100 and 120, distance 5 and s=20 give 0.25 and so 105; a distance of -3 clamps to
     * 0 and gives 100.
     */
    public final float interpolatedAltitude() {
        ModeState modeState = this.routePolyline;
        float[] altitudes = modeState.polyline().b;
        if (altitudes.length == 0) {
            return Float.NaN;
        }
        float altStart = modeState.polyline().b[this.routePolylineSegmentIndex];
        float altEnd = modeState.polyline().b[this.routePolylineSegmentIndex + 1];
        double segLen = modeState.polyline().s(this.routePolylineSegmentIndex);
        double frac = this.routePolylineSegmentDistanceWu / segLen;
        double safeFrac = 0.0;
        if (!(frac < safeFrac)) {
            safeFrac = frac;
            if (frac > 1.0) {
                safeFrac = 1.0;
            }
        }
        return (altEnd - altStart) * (float) safeFrac + altStart;
    }

    /**
     * Double.compare is used, so -0.0 and 0.0 differ here while NaN equals NaN, matching
     * Double.hashCode in hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutePolylinePosition)) {
            return false;
        }
        RoutePolylinePosition routePolylinePosition = (RoutePolylinePosition) other;
        if (this.routePolylineSegmentIndex != routePolylinePosition.routePolylineSegmentIndex) {
            return false;
        }
        if (Double.compare(this.routePolylineSegmentDistanceWu, routePolylinePosition.routePolylineSegmentDistanceWu) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(this.routePolyline, routePolylinePosition.routePolyline)) {
            return false;
        }
        return true;
    }

    /**
     * Passes this segment's start and end vertices from o() to n0_2.S. distanceToMeters scales
     * each end's distance by this value.
     */
    public final double segmentLength() {
        ModeState modeState = this.routePolyline;
        return n0_2.S((n0_2) modeState.polyline().o().get(this.routePolylineSegmentIndex), (n0_2) modeState.polyline().o().get(this.routePolylineSegmentIndex + 1));
    }

    public final int hashCode() {
        return this.routePolyline.hashCode() + ((Double.hashCode(this.routePolylineSegmentDistanceWu) + ((Integer.hashCode(this.routePolylineSegmentIndex) * 31) | 0)) * 31);
    }

    /**
     * Throws for positions on different polylines instead of ordering them, because indices on
     * separate polylines are not comparable.
     */
    public final int comparePosition(RoutePolylinePosition other) {
        if (!this.routePolyline.equals(other.routePolyline)) {
            throw new IllegalArgumentException("RoutePolylinePosition.compareTo requires other position to be on same RoutePolyline");
        }
        return POSITION_ORDER.compare(this, other);
    }

    /**
     * Negative when other precedes this. In that case it recurses once with the roles swapped and
     * negates the result; the swapped call cannot recurse again. Otherwise the result is other's
     * scaled distance minus this one's, plus t(i) for every segment from this index up to other's
     * index, exclusive. For example, with this on segment 1 and other on segment 3, the result is
     * otherFrac - ownFrac + t(1) + t(2). On a shared segment, only the difference remains.
     */
    public final double distanceToMeters(RoutePolylinePosition other) {
        ModeState otherPolyline = other.routePolyline;
        ModeState ownPolyline = this.routePolyline;
        if (!ownPolyline.equals(otherPolyline)) {
            throw new IllegalArgumentException("RoutePolylinePosition.distanceToMeters requires other position to be on same RoutePolyline");
        }
        if (other.comparePosition(this) < 0) {
            return -other.distanceToMeters(this);
        }
        double otherDistance = other.routePolylineSegmentDistanceWu / other.segmentLength();
        double ownDistance = this.routePolylineSegmentDistanceWu / segmentLength();
        RoutePolylinePosition position = other;
        int end = position.routePolylineSegmentIndex;
        double total = otherDistance - ownDistance;
        for (int index = this.routePolylineSegmentIndex; index < end; index++) {
            total += (double) ownPolyline.polyline().t(index);
        }
        return total;
    }

    /**
     * Starts from this position's interpolated vertex. If other is at or before this, the result
     * is that single point. It uses c_2.e when per-vertex altitudes exist and c_2.d when they
     * don't.
     */
    public final c_2 polylineBetween(RoutePolylinePosition other) {
        ModeState otherPolyline = other.routePolyline;
        ModeState ownPolyline = this.routePolyline;
        if (!ownPolyline.equals(otherPolyline)) {
            throw new IllegalArgumentException("RoutePolylinePosition.getPolylineBetweenPositions requires other position to be on same RoutePolyline");
        }
        ArrayList listOf = ListFactory.arrayListOf(new n0_2[]{interpolatedVertex()});
        float[] altitudes = ownPolyline.polyline().b;
        ArrayList arrayList = null;
        ArrayList list;
        // Altitudes are only carried along when there is one per vertex.
        if (altitudes.length != 0) {
            if (ownPolyline.polyline().b.length == ownPolyline.polyline().j()) {
                list = ListFactory.arrayListOf(new Float[]{Float.valueOf(interpolatedAltitude())});
            } else {
                int length = ownPolyline.polyline().b.length;
                ownPolyline.polyline().j();
                list = null;
            }
        } else {
            list = null;
        }
        if (other.comparePosition(this) <= 0) {
            if (list != null) {
                return c_2.e(listOf, ListHelpers.toFloatArray(list));
            }
            return c_2.d(listOf);
        }
        // Walks the vertices only if other is not before the polyline start and this is not past
        // its end. If either of those holds, the result is just the two interpolated points.
        if (!(other.overshootMeters() < 0.0) && !(this.overshootMeters() > 0.0)) {
            // A start before the polyline begins first adds the polyline's first vertex and
            // altitude. arrayList stays null whenever there are no altitudes, so later steps skip
            // them.
            if (this.overshootMeters() < 0.0) {
                List startVertices = ownPolyline.polyline().o();
                listOf.add(ListHelpers.first(startVertices));
                if (list != null) {
                    float[] startAltitudes = ownPolyline.polyline().b;
                    if (startAltitudes.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    list.add(Float.valueOf(startAltitudes[0]));
                    arrayList = list;
                }
            } else {
                arrayList = list;
            }
            // Adds the inner vertices from this index+1 through other's index, inclusive, with
            // their altitudes. On a shared segment startIndex > endIndex, so nothing is added.
            int startIndex = this.routePolylineSegmentIndex + 1;
            int endIndex = other.routePolylineSegmentIndex;
            if (startIndex <= endIndex) {
                while (true) {
                    listOf.add(ownPolyline.polyline().o().get(startIndex));
                    if (arrayList != null) {
                        arrayList.add(Float.valueOf(ownPolyline.polyline().b[startIndex]));
                    }
                    if (startIndex == endIndex) {
                        break;
                    }
                    startIndex++;
                }
            }
            // An end past the polyline's last point first adds the last vertex and altitude.
            if (other.overshootMeters() > 0.0) {
                List endVertices = ownPolyline.polyline().o();
                listOf.add(ListHelpers.last(endVertices));
                if (arrayList != null) {
                    float[] endAltitudes = ownPolyline.polyline().b;
                    if (endAltitudes.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    arrayList.add(Float.valueOf(endAltitudes[endAltitudes.length - 1]));
                }
            }
            n0_2 last = other.interpolatedVertex();
            // Other's point is skipped when it equals the last vertex already added, so no
            // duplicate consecutive point appears.
            if (!last.equals(ListHelpers.last(listOf))) {
                listOf.add(last);
                if (arrayList != null) {
                    arrayList.add(Float.valueOf(other.interpolatedAltitude()));
                }
            }
            if (arrayList != null) {
                return c_2.e(listOf, ListHelpers.toFloatArray(arrayList));
            }
            return c_2.d(listOf);
        }
        listOf.add(other.interpolatedVertex());
        if (list != null) {
            list.add(Float.valueOf(other.interpolatedAltitude()));
            arrayList = list;
        }
        if (arrayList != null) {
            return c_2.e(listOf, ListHelpers.toFloatArray(arrayList));
        }
        return c_2.d(listOf);
    }

    /**
     * The fraction distance / s(index) is not clamped here, unlike interpolatedAltitude. It is
     * narrowed to float and passed to f with the segment's end vertex.
     */
    public final n0_2 interpolatedVertex() {
        ModeState modeState = this.routePolyline;
        n0_2 start = (n0_2) modeState.polyline().o().get(this.routePolylineSegmentIndex);
        n0_2 end = (n0_2) modeState.polyline().o().get(this.routePolylineSegmentIndex + 1);
        double length = modeState.polyline().s(this.routePolylineSegmentIndex);
        return start.f((float) (this.routePolylineSegmentDistanceWu / length), end);
    }

    public final String toString() {
        int index = this.routePolylineSegmentIndex;
        double distance = this.routePolylineSegmentDistanceWu;
        ModeState state = this.routePolyline;
        // The capacity estimate only presizes the buffer; the appended text may exceed it.
        StringBuilder builder = new StringBuilder(String.valueOf(state).length() + 81 + String.valueOf(distance).length() + 16);
        builder.append("RoutePolylinePosition(routePolylineSegmentIndex=");
        builder.append(index);
        builder.append(", routePolylineSegmentDistanceWu=");
        builder.append(distance);
        builder.append(", routePolyline=");
        builder.append(state);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Assigned in the static block below. Static initialisers run in source order, so the native
     * load has already happened by then.
     */
    public static final PositionComparator POSITION_ORDER;

    static {
        // Orders by segment index, then by distance along the segment.
        POSITION_ORDER = new PositionComparator(1, new TaskDispatcher[]{PositionFieldSelector.SEGMENT_INDEX, PositionFieldSelector.SEGMENT_DISTANCE});
    }
}
