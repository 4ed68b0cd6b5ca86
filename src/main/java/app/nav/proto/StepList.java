/*
 * A message holding a repeated list of Value entries, answering bo requests by ordinal with fresh
 * instances, a StepListBuilder over DEFAULT_INSTANCE and a single shared parser. Here
 * DEFAULT_INSTANCE is a blank final assigned in the static block, which then runs p$1 on it and
 * stores it in b0_2.aC; StepListBuilder.add writes into the steps field of the message it wraps.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StepList extends b0_2
        implements h1_2 {
    /**
     * Stays null until the static block assigns it, so nothing in the class initializer before
     * that block may read it.
     */
    public static final StepList DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Every new instance starts with the shared p1_2.e list; StepListBuilder.add replaces it with
     * a copy before adding whenever its a2_2 flag a is false.
     */
    public s0 steps = p1_2.e;

    public StepList() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // Value.class is passed as the second argument, alongside an empty string.
                Object[] args = {"", Value.class};
                StepList defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", args);
            }
            case 3 -> {
                return new StepList();
            }
            case 4 -> {
                // StepListBuilder is the builder whose add method appends Value entries to steps.
                return new StepListBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // The volatile PARSER is checked outside and again inside the class lock, so only
                // one w_2 is ever published.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (StepList.class) {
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
        // Ordinal 2 and any value outside 1 to 7 throw a NullPointerException.
        throw null;
    }

    static {
        // The instance must exist before p$1 is called and before it is registered in b0_2.aC.
        DEFAULT_INSTANCE = new StepList();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(StepList.class, DEFAULT_INSTANCE);
    }
}
