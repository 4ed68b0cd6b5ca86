/*
 * Carries a public boolean flag and a private int, and answers numbered bo requests like the
 * sibling message types. Case 3 passes a two-entry array to q1_2, and case 4 returns a FlagBuilder
 * around DEFAULT_INSTANCE. A parser is created at most once and then cached in the volatile
 * PARSER. An out-of-range method value ends in a NullPointerException.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage3 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final FlagMessage3 DEFAULT_INSTANCE = new FlagMessage3();
    /**
     * Public and false on every new instance, DEFAULT_INSTANCE included, until a caller sets it.
     */
    public boolean enabled;
    /**
     * Private and starting at 0; nothing in this class reads or writes it.
     */
    private int bitField0;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(FlagMessage3.class, DEFAULT_INSTANCE);
    }

    public FlagMessage3() {
        Object[] defaultValue = p1_2.d;
    }

    // Generated-message dispatch; unlisted values of method are not supported.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A two-entry array, unlike the three-entry arrays of the types with more fields.
                Object[] objects = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagMessage3();
            case 4:
                return new FlagBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The value is read once into a local before the check, so the volatile field is
                // read a second time only when it was null.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FlagMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
