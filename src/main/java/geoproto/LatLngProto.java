/*
 * A latitude and longitude message: the static block builds the single default instance, applies
 * p$1 and registers it in b0_2.aC, and bo hands out that instance, new instances, builders seeded
 * from it, or a parser made once.
 */
package geoproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A point as latitude and longitude in degrees. */
public final class LatLngProto extends b0_2 implements h1_2 {

    public static final LatLngProto DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public double latitude;
    public double longitude;

    static {
        LatLngProto instance = new LatLngProto();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(LatLngProto.class, instance);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object bo(int i, b0_2 method) {
        // The index is matched as is, so 1 returns the byte 1 and 7 the parser, while 2 and any
        // unlisted index return null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new LatLngProto();
            case 5:
                return new LatLngProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                m1_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The field is re-read under the class lock so that two threads racing past the
                // first check still create only one w_2.
                synchronized (LatLngProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new w_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
