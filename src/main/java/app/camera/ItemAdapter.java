package app.camera;

import app.camera2.CameraPositionBuilder;

/**
 * One sampled camera bearing in degrees, for rate tracking: TileSlotManager turns two samples
 * into a per-second turn rate in value. kind is the value the owner created it with.
 */
public final class ItemAdapter {
    public final int kind;
    public float value;

    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    public final void sample(CameraPositionBuilder builder) {
        this.value = builder.bearing;
    }
}
