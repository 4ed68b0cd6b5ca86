package app.mapview;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The my-location camera mode that the follow animations (CameraAnimator, MapAnimator) ask each
 * frame: the follow state (1 off, 2 follow the location, 3 follow location and bearing), the
 * current location and bearing, and the callbacks they make when the location is lost or another
 * animation takes the camera over. Only the members the two animations call.
 */
public interface Mode {
    /** 1: not following; 2: following the location; 3: following the location and its bearing. */
    int getState();

    /** The bearing to follow in state 3, in degrees. */
    float getBearing();

    /** Writes the current location into point; false when no location is available. */
    boolean hasFeature(n0_2 point);

    /** 1: the camera's bearing eases towards the followed bearing even in state 3. */
    int getRotationMode();

    /** A frame found no location to follow. */
    void onLocationUnavailable();

    /** Another animation took the camera target; userInitiated when the user caused it. */
    void onTargetTaken(boolean userInitiated);

    /** A user animation took the bearing while following location and bearing. */
    void onBearingTaken();
}
