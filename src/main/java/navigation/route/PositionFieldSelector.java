/*
 * Extracts one field from a RoutePolylinePosition, boxed: kind 0 gives the segment distance and
 * any other kind the segment index. The two constants are the keys RoutePolylinePosition's
 * ordering comparator uses.
 */
package navigation.route;

import functions.TaskDispatcher;

public final class PositionFieldSelector implements TaskDispatcher {
    public static final PositionFieldSelector SEGMENT_DISTANCE = new PositionFieldSelector(0);
    public static final PositionFieldSelector SEGMENT_INDEX = new PositionFieldSelector(1);
    public final int kind;

    public PositionFieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ((RoutePolylinePosition) obj).routePolylineSegmentDistanceWu;
            default:
                return ((RoutePolylinePosition) obj).routePolylineSegmentIndex;
        }
    }
}
