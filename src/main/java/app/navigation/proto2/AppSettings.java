/*
 * Holds a settings message made of counters, list fields and many nested message fields, and
 * connects it to the runtime through the bo method. The static block calls p$1 on the shared
 * DEFAULT_INSTANCE and registers it in the b0_2.aC map under AppSettings.class, so a lookup by
 * class finds it once the class has loaded. bo picks its answer by code. It can return or set the
 * initState byte, build a q1_2 from the default instance and a field table, or create a new
 * instance. It can also return a RouteSegmentSummaryBuilder around the default instance, or one
 * w_2 cached for the whole class.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class AppSettings extends b0_2 implements h1_2 {

    /**
     * Static initializers run in text order, so this instance exists before the static block calls
     * p$1 on it and registers it.
     */
    public static final AppSettings DEFAULT_INSTANCE = new AppSettings();
    public int count;
    public Timing header;
    public j0_2 emptyList;
    public int flags;
    public RouteSummary resolver;
    public NavigationOptions timer;
    public RequestInfo clock;
    public RouteInfo cache;
    public LocationUpdate2 storage;
    public RouteLegList logger;
    public PayloadPair viewport;
    public int limit;
    public RouteHeader display;
    public NavigationSession theme;
    public EmptyRequest renderer;
    public NestedConfig layout;
    public RenderOptions renderOptions;
    public s0 defaultString;
    public s0 lazyStrings;
    private static volatile m1_2 cachedParser;
    private PreferenceBundle bundle;
    private PointCoordinates tracker;
    private StatusReport metrics;
    private RouteOptions2 network;
    /**
     * Starts at 2, which differs from the 0 and 1 that bo's default branch writes; code 1 returns
     * whichever value is current.
     */
    private byte initState = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(AppSettings.class, DEFAULT_INSTANCE);
    }

    public AppSettings() {
        // The assignment expression yields p1_2.e, so defaultString and lazyStrings end up holding
        // the same reference, while emptyList gets c0_2.e.
        p1_2 objectArrayList = (p1_2) (defaultString = p1_2.e);
        emptyList = c0_2.e;
        lazyStrings = objectArrayList;
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        // Only case 6 uses this local; it keeps what was read from the volatile cachedParser, so
        // that field is read once when a w_2 already exists.
        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                return initState;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "", "", "", "", "", "", "", "", "", "", "", SettingsItem.class, "", "", "", "", "",
                                "", "", "", "", "", "", "", EnabledFlagB.class
                        }
                );

            case 3:
                return new AppSettings();

            case 4:
                return new RouteSegmentSummaryBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The first read skips the lock once a w_2 is cached. The second read, inside the
                // class lock, lets only the first thread that finds the field null create one.
                if ((defaultInstance = cachedParser) == null) {
                    synchronized (AppSettings.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

            default:
                // Reached for code 2 (2 − 1 = 1, which has no case) and for any code outside 1–7:
                // it writes 0 when other is null and 1 otherwise, replacing the starting 2, and
                // returns null.
                initState = other == null ? (byte) 0 : (byte) 1;

                return null;

        }
    }
}
