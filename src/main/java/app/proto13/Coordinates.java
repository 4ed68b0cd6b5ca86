/*
 * Message type with five int fields, all starting at 0, whose bo method maps a request code to a
 * fixed result: 3 gives a q1_2 built from the default instance, an empty string and the info
 * array, 4 a new Coordinates, 5 an AlertBuilder, 6 the default instance, 7 a lazily cached parser,
 * and 1 the byte 1. The static block prepares DEFAULT_INSTANCE and stores it in b0_2.aC under
 * Coordinates.class.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinates extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int accuracy;
    public int altitude_;
    public int latitudeE6;
    public int longitudeE6;
    /** The end of the incident's stretch, meters along the route (RouteOverlayRenderer); 0: the incident's point alone. */
    public int alternateRef;
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates();

        @Override
        public final Object bo(int i, b0_2 protoMessage) {
            // Subtracting one makes the branches test 0 to 6. Any code other than 1 and 3 to 7,
            // such as 0 or 2, ends at throw null, which raises NullPointerException.
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 2) {
                    Object[] objectArr = {"", "", "", ""};
                    Coordinates defaultInstance = DEFAULT_INSTANCE;
                    return new q1_2(defaultInstance, "", objectArr);
                } else if (i2 == 3) {
                    return new Coordinates();
                } else {
                    if (i2 == 4) {
                        return new AlertBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        if (i2 == 6) {
                            // PARSER is read once into a local, then read again under the class
                            // lock. Concurrent first callers therefore all get the same parser.
                            m1_2 liteParser = PARSER;
                            if (liteParser == null) {
                                synchronized (Coordinates.class) {
                                    liteParser = PARSER;
                                    if (liteParser == null) {
                                    	w_2 protoLiteParser = new w_2(DEFAULT_INSTANCE);
                                        PARSER = protoLiteParser;
                                        return protoLiteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            return (byte) 1;
        }

        static {
            // p$1 runs on the default instance before it is stored, so b0_2.aC only ever holds it
            // after that call.
            DEFAULT_INSTANCE.p$1();
            b0_2.aC.put(Coordinates.class, DEFAULT_INSTANCE);
        }
}
