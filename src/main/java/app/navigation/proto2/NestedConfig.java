/*
 * Defines a message type with int fields height and width, a bitField0 int, and two nested
 * messages: a TrafficHint background and a SegmentLabel foreground. AppSettings holds one in its
 * layout field. The static block calls p$1 on DEFAULT_INSTANCE and registers it in b0_2.aC under
 * NestedConfig.class. bo can return a fixed byte 1 or a q1_2 whose table places
 * NavEnumVerifier.RANGE_0_TO_17 among strings. It can also return a new instance, a
 * RouteHeaderEditor around the default instance, the default instance, or a cached w_2.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NestedConfig extends b0_2 implements h1_2 {

    public static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();
    public int bitField0; // presence bits that app/navigation/providers/CompositeNavListener sets and reads
    public int height;
    public TrafficHint background;
    public SegmentLabel foreground;
    public int width;
    private static volatile m1_2 cachedParser;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NestedConfig.class, DEFAULT_INSTANCE);
    }

    public NestedConfig() {
        Object[] objectArray = p1_2.d;
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                // Fixed at 1: this type keeps no state byte, so code 2 is not handled and throws
                // instead.
                return (byte) 1;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "", "", NavEnumVerifier.RANGE_0_TO_17, "", ""
                        }
                );

            case 3:
                return new NestedConfig();

            case 4:
                return new RouteHeaderEditor(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Rechecking under the NestedConfig.class lock keeps concurrent first calls from
                // caching two different w_2 objects.
                if ((defaultInstance = cachedParser) == null) {
                    synchronized (NestedConfig.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

        }

        // Unmatched codes, including 2, raise a NullPointerException through throw null.
        throw null;
    }
}
