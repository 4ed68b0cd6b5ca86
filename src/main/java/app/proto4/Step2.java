/*
 * Step2 is a message type with a name, two ints, single LocationFix, Guidance and Leg fields, and
 * an s0 list of itineraries; its descriptor array names Itinerary.class. bo serves the marker
 * byte, the q1_2, new Step2 objects, ItemBuilder objects, DEFAULT_INSTANCE and a cached parser.
 * The static block registers DEFAULT_INSTANCE in b0_2.aC.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages2.LocationFix;

public final class Step2 extends b0_2 implements h1_2 {
    /**
     * Only name gets an explicit empty string. index and distance start at 0, and roadInfo,
     * guidance and landmark start at null until assigned.
     */
    public Step2() {
        name = ("");
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int method, b0_2 arg) {
        switch (method-1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", "", "", "", Itinerary.class, "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Step2();

            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                m1_2 parser  = PARSER;
                if (parser  == null) {
                    synchronized (Step2.class) {
                        parser  = PARSER;
                        if (parser  == null) {
                            parser  = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser ;
                        }
                    }
                }
                return parser ;

            default:
                throw null;
        }
    }

    private static volatile m1_2 PARSER;
    public String name;
    public int index;
    public int distance;
    public LocationFix roadInfo;
    public Guidance guidance;
    /**
     * itineraries starts as the shared p1_2.e object, like the lists in Guidance and Itinerary.
     */
    public s0 itineraries = p1_2.e;
    public Leg landmark;
    public static final Step2 DEFAULT_INSTANCE = new Step2();
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Step2.class, DEFAULT_INSTANCE);
    }
}
