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

    /** The layer an overlay type switches (OverlayManager): the tile type of that layer's name; null for the others. */
    public static MapLayer fromMode(app.messages5.Mode mode) {
        switch (mode) {
            case GMM_SATELLITE:
                return SATELLITE;
            case GMM_TERRAIN:
                return TERRAIN;
            case GMM_BUILDING_3D:
                return THREE_DIMENSIONAL;
            case GMM_TRANSIT:
                return TRANSIT;
            case GMM_VECTOR_BICYCLING_OVERLAY:
                return BICYCLING;
            default:
                return null;
        }
    }
}
