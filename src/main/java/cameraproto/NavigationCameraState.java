/*
 * Holds the guided camera state as plain fields and keeps one shared default instance, which the
 * static block builds, runs through p$1 and stores in b0_2.aC under this class when the class
 * loads. bo switches on method minus one, answering methods 1 and 3 to 7 and returning null for
 * any other.
 */
package cameraproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The guided state the camera engine frames: the fix (bearing when hasBearing), the route's bounds (when hasRoute) and the current step. */
public final class NavigationCameraState extends b0_2 implements h1_2 {
    public static final NavigationCameraState DEFAULT_INSTANCE;
    public double latitude;
    public double longitude;
    public float bearing;
    public boolean hasBearing;
    public boolean hasRoute;
    public double north;
    public double south;
    public double east;
    public double west;
    public int stepIndex;
    static {
        NavigationCameraState defaultInstance = new NavigationCameraState();
        DEFAULT_INSTANCE = defaultInstance;
        // p$1 runs before the put, so the instance read back from b0_2.aC has already been through
        // it.
        defaultInstance.p$1();
        b0_2.aC.put(NavigationCameraState.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 4 yields a fresh, separate instance, while method 6 hands out the shared default
        // itself.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NavigationCameraState();
            case 4:
                return new v_2(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
