/*
 * Holds the TrafficSegment message type, with an ItemMessage, an int sequence, a SettingsConfig
 * center and an initialized byte. Its bo method maps request numbers to a descriptor, a new
 * instance, a WrapperFactoryBuilder, the shared default instance or a parser created once. Request
 * 1 reads the initialized byte, and any number outside 1 and 3 to 7 overwrites it.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class TrafficSegment extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // For example, bo(6, x) gives i10 = 5 and returns defaultInstance, and bo(1, x) returns
        // the current flag.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
            }
            if (i10 == 3) {
                return new TrafficSegment();
            }
            if (i10 == 4) {
                // This type uses WrapperFactoryBuilder, built from the default instance.
                return new WrapperFactoryBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                // The volatile read without the lock covers calls after the first, and the locked
                // re-check covers racing first calls.
                if (parser == null) {
                    synchronized (TrafficSegment.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // The flag becomes 0 when generatedMessage is null and 1 otherwise, and the method
            // returns null instead of a value.
            byte b;
            if (generatedMessage == null) {
                b = 0;
            } else {
                b = 1;
            }
            this.initialized = b;
            return null;
        }
        // Returns 2 until the branch above has set the flag.
        return this.initialized;
    }

    private ItemMessage notes;
    private int sequence;
    private SettingsConfig center;
    /**
     * Starts at 2; bo only stores 0 or 1.
     */
    private byte initialized = 2;
    public static final TrafficSegment defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // defaultInstance is assigned before p$1 runs and before the instance is stored in aC
        // under TrafficSegment.class.
        TrafficSegment trafficUpdate = new TrafficSegment();
        defaultInstance = trafficUpdate;
        trafficUpdate.p$1();
        aC.put(TrafficSegment.class, trafficUpdate);
    }
}
