/*
 * Keeps one shared default instance, built, run through p$1 and stored in b0_2.aC under this class
 * as the class loads. bo dispatches on method minus one, so methods 1, 3, 4, 5, 6 and 7 give the
 * byte 1, a q1_2 over the default, a new instance, a v_2 over the default, the default and its
 * parserFor result.
 */
package cameraproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The camera engine's animated camera at a frame: bit 1 of type marks a position (route), completed once the animation has ended. */
public final class AnimatedCameraPosition extends b0_2 implements h1_2 {
    public static final AnimatedCameraPosition DEFAULT_INSTANCE;
    public int type;
    public app.location.RouteSummary route;
    public boolean completed;
    static {
        AnimatedCameraPosition defaultInstance = new AnimatedCameraPosition();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(AnimatedCameraPosition.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AnimatedCameraPosition();
            case 4:
                return new v_2(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            // Method 2, zero, negatives and anything above 7 get null.
            default:
                return null;
        }
    }
}
