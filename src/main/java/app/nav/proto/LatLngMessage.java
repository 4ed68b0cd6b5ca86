/*
 * Defines a message holding presence bits, a latitude, a longitude and an int precision, with
 * PointBuilder as its builder type. Class loading creates the default instance, runs p$1 on it and
 * registers it in b0_2.aC. After that, bo serves the descriptor, new instances, builders, the
 * default instance and a lazily created w_2 parser, each by selector number.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LatLngMessage extends b0_2 implements h1_2 {
    public static final LatLngMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int presenceBits; // presence bits NavigationLocationTask sets
    public double latitude;
    public double longitude;
    public int precision;

    public LatLngMessage() {
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        // Here i == 1 returns byte 1, i == 3 through 6 build or return objects, and i == 7 returns
        // the parser. Any other i, including 2, throws NullPointerException.
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LatLngMessage();
            case 4:
                return new PointBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A lock-free read of the volatile field serves callers after the first. The
                // locked recheck stops two threads that both saw null from each storing their own
                // w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    Class field = LatLngMessage.class;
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
        // The default instance is stored before p$1 and the b0_2.aC registration run, so bo can
        // already return it during those calls.
        LatLngMessage defaultInstance = new LatLngMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LatLngMessage.class, defaultInstance);
    }
}
