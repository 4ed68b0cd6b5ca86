/*
 * Maps a MapLayer to a MapLayerType by the constant's ordinal position rather than its name, so
 * reordering MapLayer constants changes the result.
 */
package maps.telemetry;

import app.core3.TraceFunction;
import maps.layers.MapLayerType;
import dm.MapLayer;

public abstract class MapLayerConverter implements TraceFunction {

    public static final MapLayerType toLayerType(MapLayer mapLayer) {
        // A null mapLayer fails here with NullPointerException.
        int ordinal = mapLayer.ordinal();

        // Ordinals 7 and 10 both map to UNKNOWN_MAP_LAYER_TYPE. Any other ordinal outside 0..10
        // throws IllegalArgumentException naming the value.
        switch (ordinal) {
            case 0:
                return MapLayerType.TRAFFIC;
            case 1:
                return MapLayerType.BIKE;
            case 2:
                return MapLayerType.TRANSIT;
            case 3:
                return MapLayerType.SATELLITE;
            case 4:
                return MapLayerType.TERRAIN;
            case 5:
                return MapLayerType.STREET_VIEW;
            case 6:
                return MapLayerType.THREE_DIMENSIONAL;
            case 7:
                return MapLayerType.UNKNOWN_MAP_LAYER_TYPE;
            case 8:
                return MapLayerType.AIR_QUALITY;
            case 9:
                return MapLayerType.WILDFIRES;
            case 10:
                return MapLayerType.UNKNOWN_MAP_LAYER_TYPE;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(mapLayer)));
        }
    }
}
