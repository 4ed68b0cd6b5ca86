package app.metrics2;

/**
 * The map tiles' metrics that GlVectorTile records: the time to build each tile's drawables and
 * each base tile's (timers, kind 0) and the tile type of a tile whose style digest differs from
 * its style table's (a gauge, kind 3). The tree gives no metric names: each is named after its
 * constant.
 */
public final class InstanceFactory {
    public static final Metric TILE_CREATION_TIME = new Metric("TileCreationTime", FeatureType.MAP, 0, 0);
    public static final Metric BASE_TILE_CREATION_TIME = new Metric("BaseTileCreationTime", FeatureType.MAP, 0, 0);
    public static final Metric STYLE_DIGEST_MISMATCH = new Metric("StyleDigestMismatch", FeatureType.MAP, 0, 3);

    private InstanceFactory() {
    }
}
