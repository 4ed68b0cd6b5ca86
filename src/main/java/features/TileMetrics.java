package features;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/**
 * The tile request manager's counters (map content delivery): fetch errors by kind, the reason a
 * cached tile was updated, and the source each vector base tile came from; each an int gauge of
 * the tile type number (of the source code for TILE_SOURCE). The reported names are
 * not given by the tree: each is its constant's name in the MapCoreMetrics style (assumed).
 */
public final class TileMetrics {
    public static final TypedFeature NOT_FOUND_ERRORS;
    public static final TypedFeature BAD_REQUEST_ERRORS;
    public static final TypedFeature SERVER_ERRORS;
    public static final TypedFeature UPDATE_LEVEL_MISMATCH;
    public static final TypedFeature UPDATE_EXPIRED;
    public static final TypedFeature UPDATE_PAINT_PARAMETERS;
    public static final TypedFeature TILE_SOURCE;

    static {
        FeatureType category = FeatureType.MAP_CONTENT_DELIVERY;
        NOT_FOUND_ERRORS = new TypedFeature("MapCoreTileNotFoundErrors", category, 0, 3);
        BAD_REQUEST_ERRORS = new TypedFeature("MapCoreTileBadRequestErrors", category, 0, 3);
        SERVER_ERRORS = new TypedFeature("MapCoreTileServerErrors", category, 0, 3);
        UPDATE_LEVEL_MISMATCH = new TypedFeature("MapCoreTileUpdateLevelMismatch", category, 0, 3);
        UPDATE_EXPIRED = new TypedFeature("MapCoreTileUpdateExpired", category, 0, 3);
        UPDATE_PAINT_PARAMETERS = new TypedFeature("MapCoreTileUpdatePaintParameters", category, 0, 3);
        TILE_SOURCE = new TypedFeature("MapCoreTileSource", category, 0, 3);
    }

    private TileMetrics() {
    }
}
