/*
 * Defines a sensor reading message, extending y_2, with public fields for identity, timing,
 * sampling settings, two boolean states, and nested PingRequest and RouteRequest messages. bo
 * serves the shared default instance, new instances, a SensorReadingBuilder over it, a q1_2 built
 * from it and a lazily created parser, and otherwise records whether its argument was null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class SensorReading extends y_2 {
    public static final SensorReading defaultInstance = new SensorReading();
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;
    /**
     * deviceId and readingTimestamp default to -1, not 0; every other numeric field starts at 0
     * and both booleans at false.
     */
    public int deviceId = -1;
    public long readingTimestamp = -1L;
    public int sensorType;
    public int channel;
    public int flags;
    public PingRequest metadata;
    public int batchSize;
    public boolean calibrated;
    public int accuracy;
    public int sampleRate;
    public RouteRequest header;
    public boolean active;

    static {
        defaultInstance.p$1();
        aC.put(SensorReading.class, defaultInstance);
    }

    public SensorReading() {
        // Reads the shared empty array constant.
        Object[] objectArrayList = p1_2.d;
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Thirteen entries passed positionally to q1_2, with EnumKind.KIND_8 at index 11.
                Object[] info = {"", "", "", "", "", "", "", "", "", "", "", EnumKind.KIND_8, ""};
                SensorReading defaultInstance2 = SensorReading.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new SensorReading();
            case 4:
                return new SensorReadingBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // Checked again under the class lock so that concurrent first callers get one
                    // shared w_2.
                    synchronized (SensorReading.class) {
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
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
