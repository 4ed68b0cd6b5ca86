/*
 * Holds a request's strings, numeric limits, mode values and nested messages, with bitField0 as a
 * flag word. The static block prepares DEFAULT_INSTANCE and stores it in b0_2.aC under this class.
 * bo answers numbered requests with byte 1, a q1_2 object, a fresh instance, a SummaryBuilder, the
 * default or a lazily built w_2 parser. markFieldSet sets one flag bit together with the private
 * initialized field.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.LabelInfo;
import navigation.messages2.LatLng;

public final class TripRequest extends b0_2 implements h1_2 {
    public int bitField0;
    public boolean avoidTolls;
    public LabelInfo timing;
    public WaypointsMessage waypoints;
    public PingRequest constraints;
    public int maxResults;
    public ZoomRequest filters;
    public PreferencesMessage preferences;
    public int pageSize;
    public LatLng options;
    public int mode;
    public int timeoutMillis;
    private static volatile m1_2 PARSER;
    public static final TripRequest DEFAULT_INSTANCE = new TripRequest();
    public String origin = "";
    public String destination = "";
    public String token = "";
    public String locale = "";
    public String region = "";
    /**
     * travelMode is the only numeric field with a non-zero starting value (4); all the others
     * start at 0.
     */
    public int travelMode = 4;
    public String clientId = "";
    public String clientVersion = "";
    private boolean initialized = false;

    static {
        // DEFAULT_INSTANCE, declared above, is assigned before this block runs, and its field
        // initializers have already filled every string with "".
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TripRequest.class, DEFAULT_INSTANCE);
    }

    public TripRequest() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The array is passed positionally to q1_2. EnumVerifier.MODE sits in slot 7,
                // TRAVEL_MODE in slot 9 and OPTION_TYPE in slot 20, with empty strings elsewhere.
                Object[] objArr = {"", "", "", "", "", "", EnumVerifier.MODE, "", EnumVerifier.TRAVEL_MODE, "", "", "", "", "", "", "", "", "", "", EnumVerifier.OPTION_TYPE, "", "", "", ""};
                TripRequest tripRequest = DEFAULT_INSTANCE;
                return new q1_2(tripRequest, "", objArr);
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        // Unlike the sibling classes, this tests for 6 first. The outcome is the
                        // same: i = 7 returns the parser, while i = 2 or any code outside 1 to 7
                        // reaches throw null.
                        if (i2 == 6) {
                            m1_2 liteParser = PARSER;
                            if (liteParser == null) {
                                synchronized (TripRequest.class) {
                                    liteParser = PARSER;
                                    if (liteParser == null) {
                                        liteParser = new w_2(DEFAULT_INSTANCE);
                                        PARSER = liteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SummaryBuilder(DEFAULT_INSTANCE);
            }
            return new TripRequest();
        }
        return (byte) 1;
    }

    /**
     * Sets bit value 256 in bitField0 and turns initialized on in the same call, so the flag bit
     * and the field always change together here.
     */
    public final void markFieldSet() {
        this.bitField0 |= 256;
        this.initialized = true;
    }
}
