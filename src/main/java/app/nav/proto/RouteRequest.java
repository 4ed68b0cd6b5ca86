/*
 * Value class with mode, options and two s0 fields named tags and extras. Its descriptor request
 * passes VehicleState.class, RouteDescriptors.routeDescriptor and TimedEvent.class to q1_2 among
 * its string entries. Class loading puts a default instance into b0_2.aC. bo also yields new
 * instances, a CommonBuilder and a lazily made w_2 parser.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteRequest defaultInstance = new RouteRequest();
    /**
     * Field initialisers run before the constructor body, so mode and options are set to e1_2.b
     * and b1_2.e before tags and extras are filled.
     */
    public e1_2 mode = e1_2.b;
    public m0_2 options = b1_2.e;
    public s0 tags;
    public s0 extras;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(RouteRequest.class, defaultInstance);
    }

    public RouteRequest() {
        // On every new instance, tags and extras start out referring to the same p1_2.e object.
        s0 empty = p1_2.e;
        this.tags = empty;
        this.extras = empty;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance,
                        "",
                        new Object[]{""
                                , "", VehicleState.class, "", RouteDescriptors.routeDescriptor, "", TimedEvent.class});
            case 3:
                return new RouteRequest();
            case 4:
                return new CommonBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The locked recheck keeps a single w_2 per class even when two threads race on
                // the first parser request.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteRequest.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
