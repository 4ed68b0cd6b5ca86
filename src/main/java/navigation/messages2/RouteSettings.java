/*
 * Defines a b0_2 subtype with two s0 fields and one default instance made, put through p$1 and
 * stored in b0_2.aC at class load. bo maps an integer code to a fixed init byte of 1, a new
 * instance, a q1_2 over the default instance, a RouteWrapper, the default instance or a lazily
 * built w_2, and throws for any other code.
 */
package navigation.messages2;

import app.protos.sync.SyncState;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSettings extends b0_2 implements h1_2 {
    public s0 source;
    /**
     * The chained assignment sets source first and then target to the same p1_2.e reference, so
     * both start out as one shared object.
     */
    public s0 target = source = p1_2.e;
    private static volatile m1_2 parser;
    public static final RouteSettings defaultInstance;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RouteSettings();
            case 2: {
                // TripPlan.class and SyncState.class sit in the second and fourth slots of the
                // array q1_2 receives.
                Object[] fields = new Object[]{
                        "",
                        TripPlan.class,
                        "",
                        SyncState.class
                };
                return new q1_2(defaultInstance, "", fields);
            }
            case 4:
                return new RouteWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (RouteSettings.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }

    static {
        defaultInstance = new RouteSettings();
        defaultInstance.p$1();
        b0_2.aC.put(RouteSettings.class, defaultInstance);
    }
}
