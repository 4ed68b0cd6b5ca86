package f90;

/** The start time and interval of a texture animation (GlVectorTile.resetTextureAnimation sets 0 and 1). */
public final class AnimationTimer {
    public long startTime;
    public long interval = 1L;
}
