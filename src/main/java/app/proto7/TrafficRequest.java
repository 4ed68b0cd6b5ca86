/*
 * Class whose bo method, dispatching on i - 1, returns the memoized init byte, a q1_2 descriptor,
 * a fresh instance, a ViewBuilder, the default instance, or a parser created once under a class
 * lock. The static block first calls p$1 on DEFAULT_INSTANCE and puts it into b0_2.aC. It then
 * builds PARSER from ThresholdMessage.defaultInstance and this default instance.
 */
package app.proto7;

import app.navigation.proto2.RevisionInfo;
import app.navigation.proto2.RouteOptions3;
import app.navigation.proto2.SpeedLimit;
import app.proto10.Polyline;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import protos.LatLngProto;
import protos.PointProto;
import protos.SettingsProto;

public final class TrafficRequest extends b0_2 implements h1_2 {
    public static final TrafficRequest DEFAULT_INSTANCE = new TrafficRequest();
    /**
     * Assigned once, in the static block after registration; reading it triggers this class's
     * static initialization.
     */
    public static final a0_2 PARSER;
    private static volatile m1_2 parserCache;
    /**
     * Holds 2 until the default branch of bo sets it to 0 for a null instance or to 1 otherwise.
     */
    private byte memoizedInit = 2;
    private OptionalBytesMessage trafficCondition;
    public SpeedLimit routeOptions;
    public PointProto origin;
    public SettingsProto destination;
    private RouteOptions3 alertList;
    private RequestMeta requestMeta;
    private LatLngProto zoneConfig;
    private MapStyleResponse vehicleProfile;
    private RevisionInfo modelInfo;
    public int source;
    private Polyline sensorReadings;
    public long timestampMs;
    public int flags;
    public int priority;

    public TrafficRequest() {
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TrafficRequest.class, DEFAULT_INSTANCE);
        // Runs after the put into b0_2.aC, so DEFAULT_INSTANCE is already registered when it is
        // passed in. Reading ThresholdMessage.defaultInstance first initializes that class if it
        // is not yet initialized.
        PARSER = b0_2.C(ThresholdMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 363, k2_2.MESSAGE);
    }

    @Override
    public final Object bo(int i, b0_2 instance) {
        switch (i - 1) {
            case 0:
                return memoizedInit;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new TrafficRequest();
            case 4:
                return new ViewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile cache, so concurrent first calls build
                // one w_2 and share it.
                m1_2 parser = parserCache;
                if (parser == null) {
                    synchronized (TrafficRequest.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Example: bo(2, null) lands here, because 2 - 1 is 1 and there is no case 1, and
                // it stores 0.
                memoizedInit = instance == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
