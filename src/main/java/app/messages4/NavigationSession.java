/*
 * Defines a session message, extending y_2, that gathers nested messages such as CameraState,
 * RouteSegment and a NavRouteRequest in public fields, plus a flags word and an int sessionId. bo
 * serves the default instance registered during class loading, new instances, a
 * RouteSettingsBuilder over the default, a q1_2 built from it and a parser created once.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class NavigationSession extends y_2 {
    public static final NavigationSession defaultInstance = new NavigationSession();
    /** The default instance, under the other name its users give it. */
    public static final NavigationSession DEFAULT_INSTANCE = defaultInstance;
    private static volatile m1_2 parser;
    public CameraState camera;
    public EnabledMessage voice;
    public Bounds traffic;
    public ConfigMessage4 eta;
    private byte memoizedIsInitialized = 2;
    public SpeedMessage telemetry;
    public RouteSegment guidance;
    public LargeMessage route;
    public NavRouteRequest segment;
    public int flags;

    public int sessionId;

    static {
        // Runs after both defaultInstance and DEFAULT_INSTANCE are assigned, since static
        // initializers run in textual order, and calls p$1 on the shared instance before
        // registering it.
        defaultInstance.p$1();
        aC.put(NavigationSession.class, defaultInstance);
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Ten entries passed positionally to q1_2 with the default instance.
                Object[] info = {"", "", "", "", "", "", "", "", "", ""};
                NavigationSession defaultInstance2 = NavigationSession.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new NavigationSession();
            case 4:
                return new RouteSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // The null check is repeated under the class lock so that concurrent first
                    // callers end up with one shared w_2.
                    synchronized (NavigationSession.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
