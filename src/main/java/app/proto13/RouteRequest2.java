/*
 * Message type with boolean flags, an int, two strings, two s0 lists and five nested message
 * fields; bo also tracks a per-instance byte, memoizedIsInitialized. The constructor fills both
 * lists with p1_2.e and both strings with an empty string, and leaves the nested message fields
 * null. Code 1 reads the memo byte and any unmatched code writes it. Codes 3 to 7 give the
 * info-backed q1_2, a new instance, a MessageBuilder2, the default instance and a cached parser.
 */
package app.proto13;

import app.imaging.EmptyMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.Landmark;

public final class RouteRequest2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public EmptyMessage routeOptions;
    public TripRequest origin;
    public AvoidSpec destination;
    public int priority;
    public s0 stopsList;
    public boolean avoidHighways;
    public boolean optimizeRoute;
    public Landmark vehicleType;
    public EmptyRequest travelMode;
    public String label;
    public s0 waypoints;
    public String note;
    public boolean avoidTolls;
    /**
     * Starts at 2 and is only changed by bo: to 0 when bo is called with a null protoMessage, to 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public static final RouteRequest2 DEFAULT_INSTANCE = new RouteRequest2();
    
        public RouteRequest2() {
            this.stopsList = p1_2.e;
            this.label = "";
            this.waypoints = p1_2.e;
            this.note = "";
        }
    

        @Override
        public final Object bo(int i, b0_2 protoMessage) {
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 2) {
                    // Fifteen entries: the class object EmptyRequest at index 8 and DetailsMessage
                    // at index 14, with empty strings elsewhere.
                    Object[] objectArr = {"", "", "", "", "", "", "", "", EmptyRequest.class, "", "", "", "", "", DetailsMessage.class};
                    RouteRequest2 defaultInstance = DEFAULT_INSTANCE;
                    return new q1_2(defaultInstance,
        		"",
        		objectArr);
                }
                if (i2 == 3) {
                    return new RouteRequest2();
                }
                if (i2 == 4) {
                    return new MessageBuilder2(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    if (i2 != 6) {
                        // Reached by code 2 or any code outside 1 to 7. For example, bo(2, null)
                        // stores 0, after which bo(1, x) returns 0 instead of 2.
                        this.memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    m1_2 liteParser = PARSER;
                    if (liteParser == null) {
                        synchronized (RouteRequest2.class) {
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
                return DEFAULT_INSTANCE;
            }
            return this.memoizedIsInitialized;
        }

        static {
            DEFAULT_INSTANCE.p$1();
            b0_2.aC.put(RouteRequest2.class, DEFAULT_INSTANCE);
        }
}
