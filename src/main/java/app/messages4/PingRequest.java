/*
 * Defines a message type with no data fields, extending y_2, used as the header type in
 * LocationUpdate2 and as metadata in SensorReading. bo serves its shared default instance, new
 * instances, an ExtraBuilder and a lazily created w_2 parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class PingRequest extends y_2 {
    public static final PingRequest defaultInstance = new PingRequest();
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;

    static {
        // Runs before DEFAULT_INSTANCE at the bottom of the class is assigned, because static
        // initializers run in textual order; anything reached from p$1 or aC.put here still sees
        // DEFAULT_INSTANCE as null.
        defaultInstance.p$1();
        aC.put(PingRequest.class, defaultInstance);
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                PingRequest defaultInstance2 = PingRequest.defaultInstance;
                // Passes null where the messages with fields pass an entry array.
                return new q1_2(defaultInstance2, "", null);
            case 3:
                return new PingRequest();
            case 4:
                return new ExtraBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (PingRequest.class) {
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

    /** The default instance, under the other name its users give it. */
    public static final PingRequest DEFAULT_INSTANCE = defaultInstance;
}
