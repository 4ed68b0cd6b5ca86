/*
 * Extends y_2 and, unlike the constant-flag classes, keeps a memoized initialized byte that bo
 * reads and writes. bo also supplies a field-layout object, new instances, a RouteOptionsBuilder,
 * the default instance and a lazily made parser. The static block creates and registers the
 * default instance.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteOptions
        extends y_2 {
    public static final RouteOptions defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public int count;
    /**
     * Starts at 2, a value distinct from the 0 or 1 that the set branch stores. Case 0 returns
     * whatever this field currently holds.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    /**
     * payload starts as the p1_2.e value rather than null, and the two strings start empty.
     */
    public s0 payload = p1_2.e;
    public String label = "";

    static {
        RouteOptions instance = new RouteOptions();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(RouteOptions.class, instance);
    }

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int method, b0_2 message) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", Validator.ROUTE_OPTIONS, "", "", "", RouteOptionEntry.class};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class: the parser is built from the default
                // instance only when both the unlocked and the locked reads see null.
                m1_2 current = parser;
                m1_2 result = current;
                if (current == null) {
                    Class lock = RouteOptions.class;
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
            // Request 2 and every number outside 1 to 7 land here. A non-null argument stores 1
            // and a null one stores 0, so a later request 1 returns that byte instead of the
            // starting 2.
            case 1:
            default:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }
}
