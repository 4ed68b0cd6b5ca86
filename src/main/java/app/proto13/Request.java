/*
 * Request groups four nested messages (header, description, body and footer) with bitField and a
 * memoized byte; none of the four has an initializer, so each starts null. Loading the class
 * prepares the default instance with p$1() and registers it in b0_2.aC. bo returns the memo, a
 * q1_2 over a four-entry array, a new Request, a RouteRequestLite, the default instance or a
 * shared w_2, and any other argument updates the memo.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Request extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Request defaultInstance = new Request();
    public int bitField;
    /**
     * Holds 2 until the default branch first writes 0 or 1; case 0 returns whatever it currently
     * holds.
     */
    private byte memoizedIsInitialized = 2;
    public DistanceInfo header;
    /** A type-31 incident's description (RouteOverlayRenderer shows its text). */
    public IncidentDescription description;
    public RouteBounds body;
    public RouteStep4 footer;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Request.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new Request();
            case 4:
                return new RouteRequestLite(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Request.class) {
                        m1_2 parser22 = parser;
                        parser2 = parser22;
                        if (parser22 == null) {
                            w_2 defaultInstanceParser = new w_2(defaultInstance);
                            parser = defaultInstanceParser;
                            parser2 = defaultInstanceParser;
                        }
                    }
                }
                return parser2;
            default:
                // For example, bo(8, msg) with a non-null msg writes 1, and bo(8, null) writes 0.
                byte b = 0;
                if (arg != null) {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }
}
