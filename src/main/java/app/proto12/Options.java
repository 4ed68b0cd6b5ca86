/*
 * Defines a message type with per-instance fields, driven by bo on the method code minus one.
 * Unlike the fixed-answer types, code 1 returns the instance's own initialized byte, and codes
 * with no case overwrite that byte instead of throwing. The static block builds and registers
 * DEFAULT_INSTANCE. bo also returns new instances, an ElementWrapper around the default, and a
 * shared, lazily built parser.
 */
package app.proto12;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.NavStatus;

public final class Options extends b0_2
        implements h1_2 {

    public static final Options DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new Options();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Options.class, DEFAULT_INSTANCE);
    }

    {
        // Reads a shared runtime array; the result is not used.
        Object[] foo = p1_2.d;
    }
    /**
     * Starts at 2 from the constructor; bo returns it for code 1 and replaces it with 0 or 1 on
     * any code without a case.
     */
    private byte initialized;
    private int bitField;
    private NavStatus items;

    public Options() {
        initialized = 2;
    }


    @Override
    public final Object bo(int method, b0_2 param) {
        switch (method - 1) {
            case 0:
                // Returned as is, so a fresh instance reports 2 until a default-case call has run.
                return initialized;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                        };
                Options defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "",
                        objects);
            }
            case 3:
                return new Options();
            case 4:
                return new ElementWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 parser = PARSER;
                // Re-checked under the class lock so racing first callers cannot each store their
                // own w_2.
                if (parser == null) {
                    synchronized (Options.class) {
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
                // bo(2, null) stores 0 and bo(2, msg) stores 1; either way the starting 2 is lost
                // and the call returns null.
                initialized = param == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
