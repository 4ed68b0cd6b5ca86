/*
 * Holds the NavigationStatus message type, the largest here, with mostly public fields for route,
 * times, size, zoom, heading, location, vote context and attributes, which callers set directly.
 * Its bo method answers numbered requests with a descriptor, a new instance, an OptionsBuilder,
 * the shared default instance or a parser created once, and it keeps an initialized byte that
 * request 1 reads and request 2 writes.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages.Placement;
import app.messages.LocationInfo;
import navigation.messages.ModeMessage;
import app.route.Request;
import app.route.Route;
import app.route.RouteLevel;
import app.navigation.proto.RouteOptions;
import navigation.messages2.SettingsConfig;

public final class NavigationStatus extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Request 1 becomes 0 and returns the initialized byte, 3 to 7 become cases 2 to 6, and
        // every other number goes to the flag update at the end.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                // The 19-entry array puts Placement.TYPE_VERIFIER, STATE_VERIFIER and
                // MODE_VERIFIER, and RouteLevel.HIGH, at fixed positions between empty strings.
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", Placement.TYPE_VERIFIER, "", Placement.STATE_VERIFIER, "", "", "", "", Placement.MODE_VERIFIER, "", "", "", "", RouteLevel.HIGH, "", "", ""});
            }
            if (i10 == 3) {
                return new NavigationStatus();
            }
            if (i10 == 4) {
                // Unlike most types here, the builder is an OptionsBuilder, seeded with the
                // default instance.
                return new OptionsBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                if (parser == null) {
                    // Holding the class lock while re-checking cachedParser keeps two w_2 parsers
                    // from being created and handed to different callers.
                    synchronized (NavigationStatus.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // For example, bo(2, null) sets initialized to 0 and bo(2, m) with a non-null m sets
            // it to 1. Both return null.
            byte b;
            if (generatedMessage == null) {
                b = 0;
            } else {
                b = 1;
            }
            this.initialized = b;
            return null;
        }
        // Returns 2 on an instance whose flag has never been set.
        return this.initialized;
    }

    /**
     * Every field except extensions and initialized is public.
     */
    public ModeMessage route;
    public int statusCode;
    public Request stops;
    public SettingsConfig origin;
    public long startTime;
    public RouteOptions color;
    public Route legend;
    /**
     * label and initialized are the only fields with initializers, so object fields other than
     * label start null and numeric fields start at 0.
     */
    public String label = "";
    public long endTime;
    public LocationInfo location;
    /** The context of a vote (bit 0x400, IncidentVotePresenter). */
    public votecontext.VoteContext voteContext;
    public int width;
    private ItemMessage extensions;
    public int height;
    public int zoom;
    public int heading;
    /** The report's event time (bit 0x40) and its attribute bits (bit 0x10), as app.layer.NavigationReporter.reportIncident writes them. */
    public long timestampMillis;
    public int attributes;
    /**
     * Holds 2, 0 or 1, and only bo changes it.
     */
    private byte initialized = 2;
    public static final NavigationStatus defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // The default instance is built by the same constructor, so its label and initialized
        // start out like those of any new instance.
        NavigationStatus baseAddress = new NavigationStatus();
        defaultInstance = baseAddress;
        baseAddress.p$1();
        aC.put(NavigationStatus.class, baseAddress);
    }
}
