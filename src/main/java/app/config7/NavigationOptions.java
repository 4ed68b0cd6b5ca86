/*
 * Holds navigation option fields: s0 lists, counters, flags and nested option objects. Its bo
 * dispatcher hands out NavigationOptionsBuilder instances, a cached w_2, and a q1_2 built over an
 * array that names TripRequest, CoordinateMessage, CountMessage2 and two Validator verifiers.
 * Unlike the simpler sibling classes, it stores its status byte: bo answers request 1 with
 * memoizedIsInitialized, which starts at 2 and is rewritten to 0 or 1 by any request code the
 * switch does not list.
 */
package app.config7;

import app.imaging.RoadSegmentInfo;
import app.proto13.CoordinateMessage;
import app.proto13.CountMessage2;
import app.proto13.TripRequest;
import app.proto13.Validator;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import navigation.messages2.SettingsConfig;

public final class NavigationOptions extends y_2 {
    private static volatile m1_2 PARSER;
    public static final NavigationOptions DEFAULT_INSTANCE = new NavigationOptions();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        switch (i-1) {
            case 0:
                // Returns the stored byte rather than a constant. The byte stays 2 until some call
                // reaches the default branch.
                return Byte.valueOf(memoizedIsInitialized);
            case 3:
                return new NavigationOptions();
            case 4:
                return new NavigationOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (NavigationOptions.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                Object[] objArr = {"", "", TripRequest.class, "", "", Validator.VALIDATOR_23, "", "", Validator.VALIDATOR_6, "", app.proto13.CoordinateMessage.class, "", "", "", "", "", "", "", app.proto13.CountMessage2.class};
                NavigationOptions defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objArr);
            default:
                // Codes such as 2, or 8 and above, land here. bo(2, null) stores 0 and bo(2, x)
                // with a non-null x stores 1; both calls return null instead of throwing.
                memoizedIsInitialized = iTypedValue == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
    private byte memoizedIsInitialized = 2;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationOptions.class, DEFAULT_INSTANCE);
    }
    /**
     * name, label and tag all start pointing at the same p1_2.e object, and count and mode both
     * start at 2 rather than 0.
     */
    public NavigationOptions() {
        p1_2 emptyList = p1_2.e;
        this.name = emptyList;
        this.count = 2;
        this.label = emptyList;
        this.mode = 2;
        this.tag = emptyList;
        u2_2 defaultValue = v2_2.b;
    }
    public int bitField0;
    public s0 name;
    public int count;
    public s0 label;
    public LocationHints metadata; // GalnoRelConverter's options, the LocationHints RouteSessionFactory passes
    public RoadSegmentInfo options;
    public boolean visible;
    public int mode;
    public boolean flag;
    public s0 tag;
    public SharingProfile details; // its readers (RouteFetchTaskKinds, GalnoRelConverter) use it as the SharingProfile
    public boolean enabled;
    public TrafficOptions2 extras; // GalnoRelConverter's extras, the TrafficOptions2 RouteSessionFactory passes
    public SettingsConfig limits;
}
