package app.geo;

import com.google.android.libraries.navigation.internal.pk.h0_2;

/** The point the camera follows, in degrees. */
public final class CameraState {
    public final double latitude;
    public final double longitude;

    public CameraState(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The point as the camera's target. */
    public final h0_2 position() {
        return new h0_2(this.latitude, this.longitude);
    }
}
