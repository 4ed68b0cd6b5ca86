/*
 * Declares a message with a bit field, a state id, several nested message fields and an s0 field
 * extraData, plus a static DESCRIPTOR. Class loading builds DEFAULT_INSTANCE and hands it with its
 * class to aC.put. It then sets DESCRIPTOR from b0_2.C, called with the ThresholdMessage default
 * instance, this type's default instance twice, null, 67 and k2_2.MESSAGE. The bo method answers
 * codes with the memoized flag, a q1_2, new instances, a RouteHintsBuilder, the default instance
 * or the cached PARSER.
 */
package app.proto10;

import app.nav.ConfigMessage;
import app.proto7.MapEmptyMessage;
import app.proto7.MapStyleConfig;
import app.proto7.MapStyleFeature;
import app.proto7.MapStyleRequest;
import app.proto7.MessageWithLazyFlag;
import app.proto7.ThresholdMessage;
import app.proto10.Bounds;
import protos.LatLngProto;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationState2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final NavigationState2 DEFAULT_INSTANCE = new NavigationState2();
    public static final a0_2 DESCRIPTOR;
    public int bitField;
    public int stateId;
    public Bounds bounds;
    public EmptyMessage destination;
    public NavigationConfig config;
    public DefaultMessage metadata;
    public NavigationInfo info;
    public MapStyleRequest styleRequest;
    private int stepCount;
    private RouteHints routeHints;
    private MapStyleConfig styleConfig;
    private MapStyleFeature feature;
    private MapEmptyMessage mapMessage;
    private LatLngProto latLng;
    private NavigationDetails details;
    private MessageWithLazyFlag payload;
    /**
     * Starts at 2, a value bo itself never writes, so code 1 reports 2 until a call with code 2 or
     * an out-of-range code has stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public s0 extraData;

    static {
        // DEFAULT_INSTANCE already exists here because its field initializer runs first, but
        // DESCRIPTOR is still null while that instance's constructor runs.
        DEFAULT_INSTANCE.p$1();
        aC.put(NavigationState2.class, DEFAULT_INSTANCE);
        // Registers this message as an extension of the containing message type.
        DESCRIPTOR = b0_2.C(ThresholdMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 67, k2_2.MESSAGE);
    }

    public NavigationState2() {
        // Touches the shared empty constant.
        u2_2 emptyValue = v2_2.b;
        // Only extraData is assigned, and every instance gets the same static p1_2.e object; the
        // message fields stay null and the ints stay 0.
        this.extraData = p1_2.e;
    }

    @Override
    public final Object bo(int tag, b0_2 arg) {
        switch (tag - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                // Eighteen entries, with ConfigMessage.class in the sixth slot; a new array and a
                // new q1_2 are built on every code-3 call.
                Object[] objectsArray = new Object[]{"", "", "", "", "", ConfigMessage.class, "", "", "", "", "",
                        "", "", "", "", "", "", ""};
                NavigationState2 defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance,
                        "", objectsArray);
            }
            case 3: {
                return new NavigationState2();
            }
            case 4: {
                return new RouteHintsBuilder(NavigationState2.DEFAULT_INSTANCE);
            }
            case 5: {
                return NavigationState2.DEFAULT_INSTANCE;
            }
            case 6: {
                m1_2 parser = NavigationState2.PARSER;
                if (parser == null) {
                    synchronized (NavigationState2.class) {
                        parser = NavigationState2.PARSER;
                        if (parser == null) {
                            parser = new w_2(NavigationState2.DEFAULT_INSTANCE);
                            NavigationState2.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 1:
            default: {
                // Code 2, codes above 7, and codes of 0 or below all land here. A null arg stores
                // 0 and any other arg stores 1, and the call returns null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
