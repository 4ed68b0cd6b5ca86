/*
 * Holds the points of an alert's stretch of road as a generated message with one repeated points
 * list. The list starts as p1_2.e. A shared default instance is made in the static block, and bo
 * returns that instance, a new Polyline, a PolylineBuilder or a parser, keyed by request code.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** The points of an alert's stretch of road. */
public final class Polyline extends b0_2 implements h1_2 {
    public static final Polyline DEFAULT_INSTANCE;
    /**
     * Every new Polyline starts with this same p1_2.e list object until it is replaced.
     */
    public s0 points = p1_2.e;

    static {
        Polyline instance = new Polyline();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Polyline.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are offset by one: code 1 gives the byte 1, and code 2 or unlisted codes give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Polyline();
            case 4:
                return new PolylineBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
