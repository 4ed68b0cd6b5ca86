/*
 * Defines a route leg message that extends b0_2 and implements h1_2, holding a nested RouteRequest
 * plus two int counters in public fields. bo serves the shared default instance registered at
 * class load, new instances, a ToggleStateBuilder from app.protos over the default, and a w_2
 * parser built once under the class lock; other codes record whether the argument was null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.protos.ToggleStateBuilder;

public final class RouteLeg extends b0_2 implements h1_2 {
    public static final RouteLeg defaultInstance = new RouteLeg();
    private static volatile m1_2 parser;
    public RouteRequest startLocation;
    private int bitField;
    private byte memoizedIsInitialized = 2;
    public int legIndex;
    public int stepCount;

    static {
        defaultInstance.p$1();
        aC.put(RouteLeg.class, defaultInstance);
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Four entries passed positionally to q1_2 alongside the default instance.
                Object[] info = {"", "", "", ""};
                RouteLeg defaultInstance2 = RouteLeg.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new RouteLeg();
            case 4:
                return new ToggleStateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteLeg.class) {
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
                // Stores 0 for a null argument and 1 otherwise, replacing the initial 2 that code
                // 1 would report.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
