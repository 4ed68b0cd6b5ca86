package routing;

/** How a stretch of road is drawn for its traffic, as route segments report it. */
public enum RenderingStyle {
    SLOWER_TRAFFIC,
    TRAFFIC_JAM,
    UNKNOWN
}
