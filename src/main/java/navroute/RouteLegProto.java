/*
 * Message holding a `RouteSettings` reference, a list field `stops` and a private int `bits`. The
 * static block registers `DEFAULT_INSTANCE` in `b0_2.aC`. `bo` then returns, by request code, a
 * byte marker, a schema object naming `StepListProto` as a message class, a new instance, a
 * `ListMessageWrapper` builder, the default instance, or the lazily created parser.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navsettings.RouteSettings;
import protos.ListMessageWrapper;

public final class RouteLegProto extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteLegProto DEFAULT_INSTANCE = new RouteLegProto();

    private int bits;
    /**
     * Starts null in every instance, including the default one; nothing here sets it.
     */
    public RouteSettings settings;
    /**
     * Each new instance starts with the shared `p1_2.e` object here.
     */
    public s0 stops = p1_2.e;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteLegProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 template) {
        // method - 1: 0 = initialized flag, 2 = schema, 3 = new instance, 4 = builder, 5 = default instance, 6 = parser
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // `StepListProto.class` extends a chain of schema references: `TimingProto` names
                // `RouteLegProto`, `RouteLegProto` names `StepListProto`, and `StepListProto`
                // names `LatLngProto`.
                Object[] args = {"", "", StepListProto.class, ""};
                return new q1_2(DEFAULT_INSTANCE, "", args);
            }
            case 3:
                return new RouteLegProto();
            case 4:
                return new ListMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile `PARSER` ensures at most one `w_2` is
                // stored, even when threads race on the first call.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteLegProto.class) {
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
        // Method 2 and any value outside 1 to 7 end in a NullPointerException.
        throw null;
    }
}
