package ordering;

import app.proto13.DistanceInfo;
import app.proto13.MapConfigMessage;
import app.proto13.RouteResponse;

import java.util.Comparator;

/** The route render queue's order of its points: by their position along the route, nearest first. */
public final class EntryOrder {
    /**
     * Compares two points (MapConfigMessage) by the position RenderQueue queues them by: the route reply's header
     * secondValue when the point holds a reply (value case 0x1f), else the default reply's.
     */
    public static final Comparator<Object> byPosition =
            (left, right) -> Double.compare(position((MapConfigMessage) left), position((MapConfigMessage) right));

    private EntryOrder() {
    }

    static double position(MapConfigMessage config) {
        DistanceInfo distance = (config.valueCase == 0x1f ? (RouteResponse) config.value : RouteResponse.defaultInstance).header;
        return (distance == null ? DistanceInfo.defaultInstance : distance).secondValue;
    }
}
