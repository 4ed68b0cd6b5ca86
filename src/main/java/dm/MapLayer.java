package dm;

/**
 * The optional layers a map can show. The declaration order is the ordinal that telemetry maps
 * to a layer type (MapLayerConverter), so it must stay fixed.
 */
public enum MapLayer {
    TRAFFIC,
    BICYCLING,
    TRANSIT,
    SATELLITE,
    TERRAIN,
    STREETVIEW,
    THREE_DIMENSIONAL,
    COVID19,
    AIR_QUALITY;

    /** The layer an overlay type switches (OverlayManager); which type is which layer is not given: none. */
    public static MapLayer fromMode(app.messages5.Mode mode) {
        return null;
    }
}
