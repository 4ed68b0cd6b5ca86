/*
 * Defines a message type with a public index and a public route detail that callers write
 * directly, and a bo method that selects behaviour from the method code minus one. Unlike most
 * sibling types, code 5 returns a FieldWrapper rather than a builder from another package. The
 * static block creates DEFAULT_INSTANCE, runs p$1 and registers it in b0_2.aC; bo also returns the
 * default, new instances and a shared, lazily built parser.
 */
package app.proto12;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.StepDetail;

public final class Step2 extends b0_2 implements h1_2 {

    public static final Step2 DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new Step2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Step2.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 0 in every new instance, the default included, until a caller assigns it.
     */
    public int index;
    public navigation.messages2.Route detail; // what both of its writers (RouteCalloutFactory, IncidentsController) set: a kind-21 route

    public Step2() {
    }

    @Override
    public final Object bo(int method, b0_2 param) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                        };
                Step2 defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance,
                        "",
                        objects);
            }
            case 3:
                return new Step2();
            case 4:
                // Wraps the default instance, not the receiver, so the result is the same
                // whichever Step2 bo is called on.
                return new FieldWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 parser = PARSER;
                // Only the first callers contend for the class lock; the re-check inside it stops
                // a second w_2 from being stored.
                if (parser == null) {
                    synchronized (Step2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Unmatched codes, such as 2, throw a NullPointerException.
                throw null;
        }
    }

}
