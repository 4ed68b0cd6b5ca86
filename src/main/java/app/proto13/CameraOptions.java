/*
 * Holds tilt, zoom, an options value and presence bits. The bo method answers base-class requests
 * by number, returning the default instance, fresh instances, a SizeBuilder or one lazily created
 * parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CameraOptions extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    /**
     * Created before the static block runs, so it already exists when it is registered in b0_2.aC
     * under this class.
     */
    public static final CameraOptions defaultInstance = new CameraOptions();
    public int bitField0; // presence bits that app/routing3/RouteRequestBuilder sets and reads
    /**
     * Every new instance starts with the static v2_2.b value rather than null.
     */
    public v2_2 options = v2_2.b;
    public int tilt;
    public int zoom;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(CameraOptions.class, defaultInstance);
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 generatedMessage) {
        // Request numbers are one-based. For example, methodToInvoke 7 becomes index 6 and returns
        // the parser, while methodToInvoke 2 becomes index 1 and reaches the final throw, which
        // raises NullPointerException.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", ""};
            return new q1_2(defaultInstance, "", objects);
        }
        if (i == 3) {
            return new CameraOptions();
        }
        if (i == 4) {
            return new SizeBuilder(defaultInstance);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i == 6) {
            // Reads the volatile field once, then rechecks it under the class lock. Concurrent
            // first calls therefore create only one w_2, and later calls skip the lock.
            m1_2 parser2 = parser;
            if (parser2 == null) {
                synchronized (CameraOptions.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new w_2(defaultInstance);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        }
        throw null;
    }
}
