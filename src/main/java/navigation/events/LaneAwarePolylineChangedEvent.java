/*
 * A singleton event with no state of its own. equals reduces to comparing the shared t7_2.h and
 * NavEntityBase.DEFAULT constants with themselves, and hashCode is fixed at 1 to match. toString
 * formats those two constants through MapsUtils.formatPairParens under the labels
 * laneAwareRoutePolylineMap and deviationPointList.
 */
package navigation.events;

import navigation.route.NavEntityBase;

import app.maps.util.MapsUtils;

import y9.t7_2;

public final class LaneAwarePolylineChangedEvent {
    public static final LaneAwarePolylineChangedEvent INSTANCE = new LaneAwarePolylineChangedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof LaneAwarePolylineChangedEvent) {
            return NavEntityBase.DEFAULT.equals(NavEntityBase.DEFAULT)
                    && t7_2.h.equals(t7_2.h);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return MapsUtils.formatPairParens(t7_2.h, NavEntityBase.DEFAULT, (byte) 77,
                "LaneAwarePolylineChangedEvent(laneAwareRoutePolylineMap=",
                ", deviationPointList=");
    }
}
