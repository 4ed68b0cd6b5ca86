package app.overlay2;

/**
 * Exponents of the route line's zoom scale (app.route3.ScaleUpdater: scale = exp(zoomFactor *
 * exponent) / 2, zoomFactor 0 at the mode's threshold zoom and 1 at zoom 18). Derived from
 * ScaleUpdater's instant scale: ln 2 makes the zoom-18 scale the full scale 1.0 that instant mode
 * uses; the day and night values are not given apart by the tree.
 */
public final class MapConstants {
    public static final float DAY_SCALE_EXPONENT = 0.6931472f;
    public static final float NIGHT_SCALE_EXPONENT = 0.6931472f;

    private MapConstants() {
    }
}
