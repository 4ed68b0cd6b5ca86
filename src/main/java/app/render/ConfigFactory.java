package app.render;

/**
 * The line configuration of a batch's bounds op (IntBoundsAccumulator): the zoom the line widths
 * are read at ({@link #D}) and whether the left lanes' offsets are used ({@link #w}), as
 * RoadDrawables.buildStrokeMeshes takes them.
 */
public final class ConfigFactory {
    public float D;
    public boolean w;
}
