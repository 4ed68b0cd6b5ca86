/*
 * Defines a message type with no data fields, extending y_2, whose generic requests all go through
 * the dispatcher bo. One shared default instance is made as the class loads, passed to p$1 and
 * registered by class through aC. bo returns that instance, fresh instances, a SpeedLimitBuilder
 * over it, a q1_2 built from it and a lazily created w_2.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import app.map.SpeedLimitBuilder;

public final class DeviceCapabilities extends y_2 {
    public static final DeviceCapabilities defaultInstance = new DeviceCapabilities();
    private static volatile m1_2 parser;
    /**
     * Starts at 2, a value distinct from the 0 or 1 that the default branch writes, so a read
     * before any write can be told apart.
     */
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance.p$1();
        aC.put(DeviceCapabilities.class, defaultInstance);
    }

    public DeviceCapabilities() {
        // Reads the shared empty array constants.
        Object[] objectArrayList = p1_2.d;
        int[] intArray = c0_2.d;
        long[] longArray = b1_2.d;
        float[] floatArray = s_2.d;
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Shifts the code down by one, so codes 1, 3, 4, 5, 6 and 7 reach the cases below, while
        // code 2 and any unlisted code fall to default; for example bo(7, null) becomes case 6 and
        // returns the parser.
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                DeviceCapabilities defaultInstance2 = DeviceCapabilities.defaultInstance;
                return new q1_2(defaultInstance2, "", null);
            case 3:
                return new DeviceCapabilities();
            case 4:
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // The second null check inside the class lock makes concurrent first callers
                    // share one w_2, and the volatile field lets readers that skip the lock see it
                    // fully built.
                    synchronized (DeviceCapabilities.class) {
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
                // A null argument records 0 and any other records 1; later calls with code 1
                // return this value.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
