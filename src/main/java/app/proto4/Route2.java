/*
 * Route2 is a message type with one s0 list field, lanes, whose descriptor names Lane2.class;
 * Guidance names Route2.class in its own descriptor. bo returns the marker byte, that q1_2, new
 * Route2 objects, DEFAULT_INSTANCE, a lazily built parser and, for code 5, a TokenBuilder wrapping
 * DEFAULT_INSTANCE.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Route2 extends b0_2 implements h1_2 {

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int method, b0_2 arg) {
        // For example, method=5 makes method-1 equal 4, so a new TokenBuilder comes back, while
        // method=4 reaches case 3 and returns a plain new Route2.
        switch (method-1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", Lane2.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Route2();

            case 4:
                return new TokenBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                m1_2 parser  = PARSER;
                if (parser  == null) {
                    synchronized (Route2.class) {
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

    public s0 lanes = p1_2.e;
    public static final Route2 DEFAULT_INSTANCE = new Route2();
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Route2.class, DEFAULT_INSTANCE);
    }
}
