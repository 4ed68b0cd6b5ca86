/*
 * Defines a b0_2 subclass with an int type, a RouteLocation, a completed flag and zoom, tilt and
 * bearing doubles. Its bo answers numbered requests from one default instance that the static
 * block builds, passes to p$1 and stores in b0_2.aC. Code 3 gives a q1_2 with a three-entry array,
 * code 5 a GenericMessageBuilder rather than a class-specific builder, and code 7 a cached w_2.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.GenericMessageBuilder;

public final class RouteSummary extends b0_2 implements h1_2
{
    public int type;
    public RouteLocation route;
    public boolean completed;
    /** A camera position (the camera engine's goal or frame, bit 1 of type): its target in route, zoom, tilt and bearing. */
    public double zoom;
    public double tilt;
    public double bearing;
    public static final RouteSummary DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public RouteSummary() {
        super();
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Codes map to cases n - 1, so code 1 returns the byte 1 and code 6 returns the shared
        // default instance.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "" };
                final RouteSummary defaultInstance = RouteSummary.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", array);
            }
            case 3: {
                return new RouteSummary();
            }
            case 4: {
                return new GenericMessageBuilder(RouteSummary.DEFAULT_INSTANCE);
            }
            case 5: {
                return RouteSummary.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = RouteSummary.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<RouteSummary> clazz = RouteSummary.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // Rechecked inside the class lock, so a second thread that also missed the
                    // fast path reuses the first thread's w_2.
                    if ((parser2 = RouteSummary.parser) == null) {
                        parser2 = new w_2(RouteSummary.DEFAULT_INSTANCE);
                        RouteSummary.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                // Unmatched codes throw a NullPointerException through throw null.
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new RouteSummary();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteSummary.class, DEFAULT_INSTANCE);
    }
}
