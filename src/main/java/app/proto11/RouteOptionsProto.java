/*
 * Defines a small message of two ints and a string, with flags and count at 0 and label empty on
 * new instances. Its bo answers the numbered requests with (byte)1, a q1_2 over the default with a
 * three-entry array, a new instance, a PointBuilder, the default, or one lazily built w_2 held in
 * a volatile static. Class loading creates and registers the default first.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptionsProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteOptionsProto DEFAULT_INSTANCE;
    public int flags;
    public int count;
    /**
     * New instances start with an empty string here rather than null.
     */
    public String label = "";

    static {
        DEFAULT_INSTANCE = new RouteOptionsProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteOptionsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Code n selects case n-1; code 2, code 0 and anything above 7 reach throw null and so
        // raise a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                RouteOptionsProto defaultInstance = RouteOptionsProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RouteOptionsProto();
            case 4:
                return new PointBuilder(RouteOptionsProto.DEFAULT_INSTANCE);
            case 5:
                return RouteOptionsProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = RouteOptionsProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // This is the second null check, made under the class lock, so concurrent first
                // callers end up sharing one w_2.
                synchronized (RouteOptionsProto.class) {
                    newParser = RouteOptionsProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(RouteOptionsProto.DEFAULT_INSTANCE);
                    RouteOptionsProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
