package routing;

import collect.DefaultState;

/**
 * The traffic along one route segment: the status of the data (0 when absent; 1 OK, 2 unavailable,
 * as the converters read it) and its stretches in driving order.
 */
public final class TrafficData {
    public final int status;
    private final DefaultState roadStretchRenderingDataList;

    public TrafficData(int status, DefaultState roadStretchRenderingDataList) {
        this.status = status;
        this.roadStretchRenderingDataList = roadStretchRenderingDataList;
    }

    /** The styled stretches ({@link RoadStretchRenderingData}) of the segment. */
    public DefaultState getRoadStretchRenderingDataList() {
        return roadStretchRenderingDataList;
    }
}
