/*
 * Carries a route request's options: start, end and way points, time bounds, travel mode, vehicle
 * profile, and client and device strings. bo answers the base type's operation codes. Unlike the
 * field-less messages here, it keeps a memoizedInitialized byte that code 1 reports and the
 * fallthrough branch overwrites. Every String field starts as an empty string, while object fields
 * such as the points start null.
 */
package app.config7;

import app.geo.GeoPoint;
import app.model5.Coordinates;
import app.proto13.ResponseHeader;
import app.vehicle.VehicleProfile;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequestOptions extends b0_2 implements h1_2 {
    public static final RouteRequestOptions DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int accuracy;
    public String apiKey;
    public String appVersion;
    public int bitField0;
    public String clientId;
    public Coordinates coordinates;
    public String deviceModel;
    public GeoPoint endPoint;
    public long endTimeMillis;
    public String locale;
    private Coordinates memoizedEndPoint;
    private byte memoizedInitialized;
    public String osVersion;
    public String packageName;
    public String platform;
    public String region;
    // The report-a-problem texts ReportProblemViewModel reads (nothing in the tree writes them).
    public String reportProblemButtonText = "";
    public String reportProblemSentText = "";
    public ResponseHeader responseHeader;
    public String sessionId;
    public float speedLimit;
    public GeoPoint startPoint;
    public long startTimeMillis;
    public long timeoutMillis;
    public int travelMode;
    public VehicleProfile vehicleProfile;
    public GeoPoint waypoint;
    /** The report's owner and category names (app.incident.Incident.fromRemote reads them; not in the parser's field list). */
    public String ownerName = "";
    public String categoryName = "";

    public RouteRequestOptions() {
        byte b = 2;
        Object[] obj = p1_2.d;
        // 2 is the starting value of the cached flag; only the fallthrough branch of bo replaces
        // it, with 0 or 1.
        this.memoizedInitialized = b;
        // accuracy starts at 127 rather than the int default 0; the other numeric fields keep 0.
        this.accuracy = 127;
        this.locale = "";
        this.region = "";
        this.clientId = "";
        this.sessionId = "";
        this.apiKey = "";
        this.appVersion = "";
        this.platform = "";
        this.deviceModel = "";
        this.osVersion = "";
        this.packageName = "";
    }

    @Override
    public final Object bo(int method, b0_2 factory) {
        int i = method - 1;
        if (i == 0) {
            // Code 1 returns the cached byte: 2 on a fresh object, or the last 0 or 1 stored
            // below.
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (i == 2) {
            // EnumValidator.VERIFIER_24, in fourth place, is the one non-string entry in the array
            // handed to q1_2.
            Object[] objArr = {"", "", "", EnumValidator.VERIFIER_24, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            RouteRequestOptions defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else {
            if (i == 3) {
                return new RouteRequestOptions();
            }
            if (i == 4) {
                return new RouteRequestOptionsBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                // The first null check avoids taking the lock on later calls, and the second one
                // makes sure that only one w_2 is stored.
                if (parser2 == null) {
                    synchronized (RouteRequestOptions.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            // Code 2 and any code outside 1 to 7 land here instead of throwing. A null factory
            // stores 0, any other factory stores 1, and null is returned. Example: bo(2, null)
            // sets the flag to 0, so a later bo(1, x) returns 0.
            this.memoizedInitialized = factory == null ? (byte) 0 : (byte) 1;
            return null;
        }
    }

    static {
        RouteRequestOptions routeRequestOptions = new RouteRequestOptions();
        DEFAULT_INSTANCE = routeRequestOptions;
        routeRequestOptions.p$1();
        // Passes DEFAULT_INSTANCE itself, the same object as the local, keyed by
        // RouteRequestOptions.class.
        b0_2.aC.put(RouteRequestOptions.class, DEFAULT_INSTANCE);
    }
}
