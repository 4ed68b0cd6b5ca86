package camera;

import app.feature.Feature;

/**
 * A satellite status update on the app bus: the satellites used in the fix and visible, the
 * strongest and the fifth-strongest signal-to-noise ratio (never negative), and whether the change
 * is animated.
 */
public final class CameraUpdateEvent implements Feature {
    public final int usedSatellites;
    public final int visibleSatellites;
    public final float maxSnr;
    public final float fifthSnr;
    public final boolean animate;

    public CameraUpdateEvent(int usedSatellites, int visibleSatellites, float maxSnr, float fifthSnr, boolean animate) {
        this.usedSatellites = usedSatellites;
        this.visibleSatellites = visibleSatellites;
        this.maxSnr = maxSnr;
        this.fifthSnr = fifthSnr;
        this.animate = animate;
    }
}
