/*
 * Message with one int field, flags. Its default instance is created and registered when the class
 * loads, and bo answers numbered requests with that instance, a new RouteStepSettings, a
 * RouteStepSettingsBuilder or a parser.
 */
package messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** Settings of a route request's origin step; bit 0 of flags is what requests are compared by. */
public final class RouteStepSettings extends b0_2 implements h1_2 {
    public static final RouteStepSettings DEFAULT_INSTANCE;
    public int flags;

    static {
        // Runs once at class load: p$1 is called on the new instance, which is then kept in
        // DEFAULT_INSTANCE and stored in b0_2.aC under RouteStepSettings.class.
        RouteStepSettings defaultInstance = new RouteStepSettings();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteStepSettings.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch uses method minus one: method 1 returns the byte 1, methods 3 to 7 return the
        // cases below in order, and method 2 or any unknown number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteStepSettings();
            case 4:
                return new messages.RouteStepSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
