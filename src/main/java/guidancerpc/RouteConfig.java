/*
 * Holds the route selection that guidance starts from. bo answers numbered requests as the other
 * messages here do: byte 1, fresh instances, a RouteConfigBuilder, the default instance or
 * parserFor's result.
 */
package guidancerpc;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** Route configuration that guidance starts from. */
public final class RouteConfig extends b0_2 implements h1_2 {
    /**
     * defaultInstance and DEFAULT_INSTANCE name the same object, assigned together in the static
     * block, so either name gives the one registered default.
     */
    public static final RouteConfig defaultInstance;
    public static final RouteConfig DEFAULT_INSTANCE;
    public int bitField0;
    /** The routes to start guidance with; null when none is set. */
    public RouteSelection selection;

    static {
        RouteConfig instance = new RouteConfig();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteConfig.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // bo(1) gives (byte) 1, but bo(2) returns null because the switch has no case 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteConfig();
            case 4:
                return new RouteConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
