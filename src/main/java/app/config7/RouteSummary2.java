/*
 * Defines a b0_2 subclass with three j0_2 fields and two ints, flags and mode, and a bo method
 * serving numbered requests; RouteBuilder.addStep appends instances of it to a RouteOptions list.
 * The static initializer creates DEFAULT_INSTANCE, runs p$1 on it and registers it in b0_2.aC.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSummary2 extends b0_2
        implements h1_2 {
    public static final RouteSummary2 DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public j0_2 first;
    public int flags;
    public int mode;
    public j0_2 second;
    public j0_2 third;

    public RouteSummary2() {
        // All three j0_2 fields start as the same shared c0_2.e object, so first, second and third
        // are one reference on a new instance.
        c0_2 intArrayList = c0_2.e;
        this.first = intArrayList;
        this.second = intArrayList;
        this.third = intArrayList;
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        // i - 1 selects the case: bo(4, ...) returns a fresh RouteSummary2 and bo(5, ...) returns
        // a RouteStepBuilder; default throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Five entries, all strings, are passed to q1_2.
                Object[] objArr = {
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RouteSummary2();
            case 4:
                return new RouteStepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once; the lock and second check run only when it is
                // null, so one w_2 is shared.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteSummary2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        RouteSummary2 routeSummary2 = new RouteSummary2();
        DEFAULT_INSTANCE = routeSummary2;
        routeSummary2.p$1();
        b0_2.aC.put(RouteSummary2.class, routeSummary2);
    }
}
