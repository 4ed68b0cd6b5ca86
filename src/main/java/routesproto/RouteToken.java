/*
 * Defines the route token message, a string value with an int bit field beside it. bo answers the
 * base class's numbered requests with its shared default instance, a new instance, a
 * RouteTokenBuilder or a parser.
 */
package routesproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** The token of a computed route. */
public final class RouteToken extends b0_2 implements h1_2 {
    public static final RouteToken defaultInstance;
    public static final RouteToken DEFAULT_INSTANCE;
    public int bitField0;
    /** The token that names a route. */
    public String value = "";

    static {
        RouteToken instance = new RouteToken();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteToken.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 6 falls on case 5 and returns the shared default itself, not a new object.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteToken();
            case 4:
                return new RouteTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
