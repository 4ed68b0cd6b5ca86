package maps.layers;

/** A map layer as it is reported in telemetry. */
public enum MapLayerType {
    UNKNOWN_MAP_LAYER_TYPE,
    TRAFFIC,
    BIKE,
    TRANSIT,
    SATELLITE,
    TERRAIN,
    STREET_VIEW,
    THREE_DIMENSIONAL,
    AIR_QUALITY,
    WILDFIRES
}
