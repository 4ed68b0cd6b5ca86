/*
 * Defines the engine options message, which holds presence bits and the engine type number, along
 * with the static default instance and the lazily made parser that the message runtime asks for
 * through bo.
 */
package options;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The engine a request's trip is routed for (TripMessage.range, bit 0x200000), as
 * app/routing3/RouteRequestBuilder writes it: the vehicle.EngineType number (bit 1).
 */
public final class EngineOptions extends b0_2 implements h1_2 {
    public int bits;
    public int engineType;

    public static final EngineOptions defaultInstance;
    private static volatile m1_2 parser;

    static {
        // The default instance is made and passed through p$1 before it is put in b0_2.aC under
        // this class, so a lookup by class finds it.
        defaultInstance = new EngineOptions();
        defaultInstance.p$1();
        b0_2.aC.put(EngineOptions.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[] {"", ""});
            case 3:
                return new EngineOptions();
            case 4:
                return new EngineOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: parser is volatile, so the one w_2 made under the class
                // lock is seen by every thread, and later calls return it without taking the lock.
                if (parser == null) {
                    synchronized (EngineOptions.class) {
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }
}
