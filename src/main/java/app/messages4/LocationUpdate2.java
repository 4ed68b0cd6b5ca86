/*
 * Defines a message type, extending y_2, whose public fields carry position, ordering and timing
 * values plus a nested PingRequest header, all read and written directly by callers. Generic
 * requests go through bo, which serves the shared default instance registered at class load, new
 * instances, a SpeedLimitBuilder and a parser built once under the class lock.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import app.map.SpeedLimitBuilder;

public final class LocationUpdate2 extends y_2 {
    public static final LocationUpdate2 defaultInstance = new LocationUpdate2();
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;
    public v2_2 payload = v2_2.b;
    public int latitudeE7;
    public int longitudeE7;
    /**
     * Sequence and timestamp default to -1 rather than 0, so a new or default instance carries -1
     * in both until a caller assigns them.
     */
    public int sequence = -1;
    public long timestampMillis = -1L;
    public PingRequest header;
    public int flags;

    static {
        defaultInstance.p$1();
        aC.put(LocationUpdate2.class, defaultInstance);
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Seven entries, handed positionally to q1_2 together with the default instance.
                Object[] info = {"", "", "", "", "", "", ""};
                LocationUpdate2 defaultInstance2 = LocationUpdate2.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new LocationUpdate2();
            case 4:
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (LocationUpdate2.class) {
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
