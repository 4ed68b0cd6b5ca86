/*
 * Holds a large record of many ints and booleans, six ScreenPoint references, NavigationFlags,
 * ManeuverList and EmptyMessage references, four s0 values and four strings. It is a b0_2 subclass
 * reached through bo. bo returns a flag byte, a q1_2, new instances, a SettingsViewB wrapping the
 * default, the default itself or a parser created once. The static block calls p$1 on
 * DEFAULT_INSTANCE and registers it in b0_2.aC under RouteOptions2.class before any of that
 * happens.
 */
package app.navigation.proto2;

import app.imaging.EnumValueVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteOptions2 DEFAULT_INSTANCE = new RouteOptions2();

    public boolean isValid;
    public int routeId;
    /**
     * The message-typed fields, namely the ScreenPoint ones, navigationFlags, maneuvers and
     * emptyMessage, get no initial value and so start null. Only the s0 and String fields are
     * filled by the constructor.
     */
    public ScreenPoint waypoint;
    public ScreenPoint destination;
    public ScreenPoint boundsNorth;
    public ScreenPoint boundsSouth;
    public ScreenPoint origin;
    public ScreenPoint target;
    public int priority;
    public int distance;
    public int variant;
    public int speedKph;
    public int duration;
    public int confidence;
    public NavigationFlags navigationFlags;
    public int weight;
    public int trafficLevel;
    public int mode;
    public int timeout;
    public int retries;
    public int cost;
    public int maxSpeed;
    public int minSpeed;
    public int rank;
    public int sequence;
    public int stepCount;
    public ManeuverList maneuvers;
    public boolean isLocked;
    public boolean isCached;
    public int legCount;
    public int hopCount;
    public int laneIndex;
    public int elevation;
    public int departureHour;
    public int heading;
    public int accuracy;
    public int altitude;
    public int offset;
    public EmptyMessage emptyMessage;
    public int limit;
    public int laneCount;
    public int timeoutMs;
    public int retryCount;
    public int stopCount;
    public int speedLimit;
    public int maxLegs;
    public boolean reroutable;
    public int tollCount;
    public boolean avoidTolls;
    public int x;
    public int y;
    public boolean autoAdvance;
    public s0 extraData;
    public s0 payload;
    public s0 signature;
    public String name;
    public String description;
    public String notes;
    public s0 attachment;
    public String token;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteOptions2.class, DEFAULT_INSTANCE);
    }

    public RouteOptions2() {
        // All four s0 fields share the one p1_2.e object held in this local, and the four strings
        // start empty, so none of them is null on a new or default instance.
        p1_2 objectArrayList = p1_2.e;
        this.extraData = objectArrayList;
        this.payload = objectArrayList;
        this.signature = objectArrayList;
        this.name = "";
        this.description = "";
        this.notes = "";
        this.attachment = objectArrayList;
        this.token = "";
    }

    @Override
    public final Object bo(int type, b0_2 message) {
        m1_2 instance;
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new q1_2 is built on every bo(3) call. It takes DEFAULT_INSTANCE and an array
                // that mixes strings with RouteTiming, Coordinates, SessionState and SegmentInfo
                // class references and several EnumValueVerifier and NavEnumVerifier objects.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                    "", "", "", "", EnumValueVerifier.VERIFIER, "", "", "", "", "",
                    "", "", "", "", RouteTiming.class, "", "", NavEnumVerifier.RANGE_0_TO_9,
                    "", "", "", "", "", "", "", "", Coordinates.class, "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    NavEnumVerifier.RANGE_0_TO_10, "", "", "", NavEnumVerifier.RANGE_0_TO_3, "", "", SessionState.class, "", "",
                    "", "", "", "", SegmentInfo.class, "", "", "", "", "",
                    "", "", "", "", "", "", "", "", NavEnumVerifier.RANGE_0_TO_4, ""
                });
            case 3:
                return new RouteOptions2();
            case 4:
                return new SettingsViewB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                instance = PARSER;
                // The volatile field is read once without locking. Only when it is null does the
                // thread lock the class and check again, so at most one w_2 is ever stored.
                if (instance == null) {
                    synchronized (RouteOptions2.class) {
                        instance = PARSER;
                        if (instance == null) {
                            instance = new w_2(DEFAULT_INSTANCE);
                            PARSER = instance;
                        }
                    }
                }
                return instance;
            default:
                throw null;
        }
    }
}
