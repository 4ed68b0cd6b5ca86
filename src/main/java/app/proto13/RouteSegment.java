/*
 * Holds flags, two PointMessage ends, a reversed boolean and a RouteEndpoints value. bo answers
 * numbered requests with a constant initialized flag, a field-layout object, new instances, a
 * RouteResultLite wrapper, the default instance or a shared parser. The static block creates and
 * registers the default instance.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.RouteEndpoints;

public final class RouteSegment
        extends b0_2
        implements h1_2 {
    public static final RouteSegment defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public PointMessage start;
    public PointMessage end;
    public boolean reversed;
    public RouteEndpoints geometry;

    static {
        RouteSegment instance = new RouteSegment();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(RouteSegment.class, instance);
    }

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int method, b0_2 message) {
        // Cases 0 to 6 match request numbers 1 to 7. Request 2 and unknown numbers reach throw
        // null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RouteSegment();
            case 4:
                // The builder request returns a RouteResultLite around this class's default
                // instance. RouteResultLite accepts any b0_2, so it is not tied to RouteResult.
                return new RouteResultLite(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once without locking. On null it locks the class,
                // re-reads, and builds w_2 only if the field is still empty.
                m1_2 current = parser;
                m1_2 result = current;
                if (current == null) {
                    Class lock = RouteSegment.class;
                    synchronized (lock) {
                        current = parser;
                        result = current;
                        if (current == null) {
                            current = new w_2(defaultInstance);
                            result = current;
                            parser = current;
                        }
                    }
                }

                return result;
        }
    }
}
