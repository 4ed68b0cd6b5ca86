/*
 * Defines a b0_2 subclass with an origin GeoPoint, width and height doubles and an int bitField,
 * whose bo answers numbered requests. The static block builds the one default instance, calls p$1
 * on it and stores it in b0_2.aC. Codes 3, 5 and 7 derive a q1_2, a RouteSegmentBuilder and a
 * cached w_2 from that instance, while code 4 makes a new RouteSegment.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegment extends b0_2 implements h1_2
{
    public int bitField;
    public GeoPoint origin;
    public double width;
    public double height;
    public static final RouteSegment DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public RouteSegment() {
        super();
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Code n runs case n - 1, so code 6 returns the default instance itself and code 1 returns
        // the byte 1.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                final RouteSegment defaultInstance = RouteSegment.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", array);
            }
            case 3: {
                return new RouteSegment();
            }
            case 4: {
                return new RouteSegmentBuilder(RouteSegment.DEFAULT_INSTANCE);
            }
            case 5: {
                return RouteSegment.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = RouteSegment.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<RouteSegment> clazz = RouteSegment.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // Re-read after locking, so a parser stored by another thread in the meantime
                    // is reused rather than replaced.
                    if ((parser2 = RouteSegment.parser) == null) {
                        parser2 = new w_2(RouteSegment.DEFAULT_INSTANCE);
                        RouteSegment.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                // Unknown codes end in a NullPointerException from throw null.
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new RouteSegment();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteSegment.class, DEFAULT_INSTANCE);
    }
}
