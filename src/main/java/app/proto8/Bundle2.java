/*
 * Bundle2 carries one list field, entries, and serves every request through bo, which switches on
 * methodToInvoke minus one. Its static block builds the default instance, calls p$1 on it and
 * stores it in b0_2.aC keyed by Bundle2.class, which happens once when the class is initialized.
 * The descriptor built in bo refers to Defaults.class, and the parser is built on first demand and
 * then reused.
 */
package app.proto8;

import app.proto.DefaultInstanceHandler;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Bundle2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Bundle2 DEFAULT_INSTANCE;
    public s0 entries;

    public Bundle2() {
        // Every new instance gets the same static p1_2.e object as entries rather than one of its
        // own.
        entries = p1_2.e;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        // Codes are shifted by one: methodToInvoke 1 yields the byte 1, 7 yields the parser, and 2
        // reaches the default branch, where throw null raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", Defaults.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Bundle2();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHandler(DEFAULT_INSTANCE);
            case 6: {
                final m1_2 parser = Bundle2.PARSER;
                if (parser == null) {
                    synchronized (Bundle2.class) {
                        final m1_2 lockedParser = Bundle2.PARSER;
                        if (lockedParser == null) {
                            Bundle2.PARSER = new w_2(Bundle2.DEFAULT_INSTANCE);
                            return Bundle2.PARSER;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Bundle2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Bundle2.class, DEFAULT_INSTANCE);
    }
}
