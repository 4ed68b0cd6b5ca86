package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Kinds of map tiles, numbered in the order this build knows them (0 is UNKNOWN). */
public enum TileType implements f0_2 {
    UNKNOWN(0),
    GMM_VECTOR_BASE(1),
    GMM_SATELLITE(2),
    GMM_TERRAIN(3),
    GMM_TERRAIN_DARK(4),
    GMM_ROAD_GRAPH(5),
    MAPS_WAYFINDING(6),
    GMM_BASEMAP_PERSONALIZATION(7),
    GMM_LOCAL_RECOMMENDATIONS(8),
    DESTINATIONS(9),
    EVCS(10),
    GMM_BUSYNESS(11),
    GMM_AREA_BUSYNESS(12),
    GMM_BASEMAP_PHOTOS(13),
    ADDITIVE_STATIC_LABELS(14),
    GMM_CRISIS_OVERLAY(15),
    CONTEXTUAL_MAP_NO_TRACE(16),
    MAPS_DIRECTIONS(17),
    MAP_ACTIONS(18),
    GMM_INDOOR(19),
    GMM_SPOTLIT(20),
    GMM_LABELS_ONLY(21),
    GMM_SPOTLIGHT_PERSONALIZED_SMARTMAPS_PER_TILE(22),
    GMM_API_TILE_OVERLAY(23),
    GMM_BUILDING_3D(24),
    GMM_TRANSIT(25),
    GMM_VECTOR_BICYCLING_OVERLAY(26);

    public final int code;

    TileType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The type with this number, or null when the number is unknown. */
    public static TileType forNumber(int number) {
        for (TileType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
