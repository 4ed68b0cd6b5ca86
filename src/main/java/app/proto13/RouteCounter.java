/*
 * Holds four int fields, and bo serves the runtime's numbered requests for an initialized flag, a
 * field-layout object, new instances, a SimpleBuilder, the default instance and a shared parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages.Placement;

public final class RouteCounter
        extends b0_2
        implements h1_2 {
    public static final RouteCounter defaultInstance;
    private static volatile m1_2 parser;
    public int count;
    public int flags;
    public int value;
    public int type;

    static {
        // The default instance is created and stored before p$1 runs and before it goes into
        // b0_2.aC under this class. As a result, branches of bo that read defaultInstance find it
        // set.
        RouteCounter instance = new RouteCounter();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(RouteCounter.class, instance);
    }

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int method, b0_2 message) {
        // There is no case 1, so request 2 falls to default with the out-of-range numbers and
        // throws. Request 1 yields the constant 1, so no initialized flag is memoized here.
        switch (method - 1) {
            default:
                throw null;

            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = new Object[]{"", "", "", Placement.ROUTE_COUNTER};
                return new q1_2(defaultInstance, "", objects);

            case 3:
                return new RouteCounter();

            case 4:
                return new SimpleBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                // The parser is built at most once: a lock-free read of the volatile field, then,
                // under the class lock, a re-check before w_2 is constructed from the default
                // instance and published.
                m1_2 current = parser;
                m1_2 result = current;
                if (current == null) {
                    Class lock = RouteCounter.class;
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
