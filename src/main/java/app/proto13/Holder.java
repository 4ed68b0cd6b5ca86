/*
 * Holder wraps a single payload field that starts as the shared p1_2.e value. Loading the class
 * builds its default instance, prepares it via p$1() and registers it in b0_2.aC. bo returns byte
 * 1, a q1_2 whose array names RouteId.class, a new Holder, a VehicleBuilder, the default instance,
 * or a lazily created w_2 parser.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Holder extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Holder defaultInstance = new Holder();
    /**
     * Every Holder, the default instance included, starts with this same p1_2.e reference.
     */
    public s0 payload = p1_2.e;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Holder.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // method - 1 selects the case: method 5 yields a VehicleBuilder over defaultInstance,
        // while method 2 and values past 7 hit default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", RouteId.class});
            case 3:
                return new Holder();
            case 4:
                return new VehicleBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Holder.class) {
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
                throw null;
        }
    }
}
