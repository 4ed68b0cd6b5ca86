/*
 * Holds a summary, header, route, title, count, an extras field and a stops list, and answers
 * numbered requests from its y_2 base through bo. Builders come from app.map.SpeedLimitBuilder,
 * the same builder type TripEnvelope uses. The parser is one lazily made w_2 that all callers
 * share.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Itinerary extends y_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        // Code 1 returns the initialized byte boxed; code 2 and any unlisted code fall to default,
        // which sets that byte according to whether arg1 is null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new Itinerary();
            case 4:
                return new app.map.SpeedLimitBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                // Double-checked creation: the volatile PARSER is read without a lock, then read
                // again under the class lock, so only one w_2 is ever stored.
                if (liteParser == null) {
                    synchronized (Itinerary.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                this.initialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile m1_2 PARSER;
    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Itinerary.class, DEFAULT_INSTANCE);
    }

    /**
     * Stays 2 until the default branch sets it to 0 or 1.
     */
    private byte initialized = 2;
    public int bits;
    public StyleGroup summary;
    public Header header;
    public int count;
    public Coordinates2 route;
    public String title = "";
    /**
     * extras starts as c0_2.e and stops as p1_2.e, the same starting objects other messages here
     * use.
     */
    public j0_2 extras = c0_2.e;
    public s0 stops = p1_2.e;

    public Itinerary() {
    }
}
