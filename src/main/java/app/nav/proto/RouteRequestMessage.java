/*
 * Defines a large message holding scalars, strings, several s0 and m0_2 lists, and nested
 * messages, among them two RequestMessage fields, a StyleMessage and a Route. Unlike the other
 * messages here, it keeps memoizedIsInitialized. That byte starts at 2, bo with i == 1 returns it,
 * and any selector that no case handles overwrites it instead of throwing. Its builder type is
 * app.proto11.StepBuilder. The default instance is created, run through p$1 and registered when
 * the class loads.
 */
package app.nav.proto;

import app.navigation.proto2.ManeuverList;
import app.proto11.StepBuilder;
import app.proto8.Placeholder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navstate.LocationState;
import navstate.MapState;
import navstate.NavigationSettings;
import v4.Viewport;

public final class RouteRequestMessage extends b0_2 implements h1_2 {
    public static final RouteRequestMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * The value is 2 after construction, then 0 or 1 once bo's default branch records it. Example:
     * a fresh instance returns 2 from bo(1, x); after bo(2, null) it returns 0, and after bo(2,
     * someMessage) it returns 1.
     */
    private byte memoizedIsInitialized;
    public Span span;
    public m0_2 candidates;
    public String label;
    public Viewport viewport;
    public MapState mapState;
    public RequestMessage request;
    public s0 payload;
    public Placeholder placeholder;
    public int height;
    public int accuracy;
    public int extent;
    public boolean debug;
    public int travelMode;
    public m0_2 fallbacks;
    public long timestamp;
    public s0 extras;
    public RequestMessage fallbackRequest;
    public boolean strict;
    public Route route;
    public LocationState location;
    public NavigationSettings settings;
    public int routeType;
    public float speed;
    public Condition3 verb;
    public double longitude;
    public int offsetX;
    public int offsetY;
    public boolean ready;
    public int priority;
    public boolean verbose;
    public int sequence;
    public boolean avoidTolls;
    public int retries;
    public ManeuverList maneuvers;
    public StyleMessage style;
    public int phase;
    public float bearing;
    public s0 tail;
    public double altitude;
    public int width;
    public double latitude;
    public float heading;
    public boolean compact;
    public float tilt;
    public String title;
    public String caption;

    /**
     * The list fields start on shared empty constants: payload, extras and tail share p1_2.e, and
     * fallbacks and candidates share b1_2.e. Any code that appends must first replace the field.
     * The three String fields start non-null.
     */
    public RouteRequestMessage() {
        this.memoizedIsInitialized = 2;
        p1_2 emptyList = p1_2.e;
        // Nested message fields such as span, request and route are not set here and stay null.
        this.payload = emptyList;
        this.extras = emptyList;
        m0_2 emptyList2 = b1_2.e;
        this.fallbacks = emptyList2;
        this.candidates = emptyList2;
        this.tail = emptyList;
        this.title = "";
        this.label = "";
        this.caption = "";
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            default:
                // This branch catches every selector not listed below, including i == 2 and any i
                // above 7. It stores 0 when arg is null and 1 otherwise, then returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 0:
                // This returns the recorded byte rather than a fixed 1 as in the other messages,
                // so the answer changes after the default branch has run.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Among the descriptor entries are three class references: MoreAvoidSpec,
                // LabelBase and DeviceInfo. A new q1_2 is built on every call.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                        MoreAvoidSpec.class, "", "", "", "", "", "", "", "", LabelBase.class,
                        "", "", "", "", "", "", "", "", "", DeviceInfo.class, "", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteRequestMessage();
            case 4:
                // This returns the same StepBuilder type that RequestMessage and ResponseMessage
                // return.
                return new StepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once, using double-checked locking on the class
                // and the volatile PARSER field.
                m1_2 parser = PARSER;
                if (parser == null) {
                    Class field = RouteRequestMessage.class;
                    synchronized (field) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The constructor sets memoizedIsInitialized to 2 on the default instance too, before p$1
        // and the registration run.
        RouteRequestMessage defaultInstance = new RouteRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteRequestMessage.class, defaultInstance);
    }
}
