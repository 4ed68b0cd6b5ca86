/*
 * Message with two s0 fields, routeSegments and routeNames, and one j0_2 field, routeFlags. It
 * dispatches generated operations through bo on dynamicMethod minus one. Case 0 returns 1, case 2
 * a q1_2 whose array mixes strings with RouteOptions.class, and case 3 a new RouteStyle. Case 4
 * gives a ProtoBuilderWrapperAlt, case 5 the default instance, and case 6 a w_2 parser built on
 * first request. The static initializer creates the shared default instance and registers it.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStyle extends b0_2 implements h1_2 {
    public s0 routeSegments;
    public s0 routeNames;
    public j0_2 routeFlags;
    public static final RouteStyle DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public RouteStyle() {
        // The chained assignment gives routeNames and routeSegments the same p1_2.e object.
        // routeFlags starts as c0_2.e, the value the int-list holders also start from.
        this.routeSegments = (this.routeNames = p1_2.e);
        this.routeFlags = c0_2.e;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                // RouteOptions.class sits in the second and fourth slots, each following a string;
                // the array has five entries, three of them strings.
                final Object[] objects = {"", RouteOptions.class, "", RouteOptions.class, ""};
                final String info = "";
                return new q1_2(RouteStyle.DEFAULT_INSTANCE, info, objects);
            }

            case 3: {
                return new RouteStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(RouteStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return RouteStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = RouteStyle.PARSER;
                if (parser == null) {
                    synchronized (RouteStyle.class) {
                        // A second check inside the lock keeps racing threads from each storing a
                        // w_2; the volatile field publishes the result.
                        parser = RouteStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            RouteStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Reached for dynamicMethod 2 and codes outside 1 to 7; throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new RouteStyle();
        // p$1() runs before the instance is stored in b0_2.aC under RouteStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteStyle.class, RouteStyle.DEFAULT_INSTANCE);
    }
}
