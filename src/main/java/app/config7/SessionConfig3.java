/*
 * Carries a private int mode that starts at 1, a private int and an initialization byte. Its bo
 * returns by number a q1_2 whose array's third entry is EnumVerifiers.MODE_VERIFIER, a new
 * instance, a ConfigBuilder, DEFAULT_INSTANCE, or one cached parser. Case 0 reports the byte, and
 * unlisted method values set it to 0 or 1 depending on whether the argument is null.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionConfig3 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final SessionConfig3 DEFAULT_INSTANCE = new SessionConfig3();
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    /**
     * Field initializers run during construction, so DEFAULT_INSTANCE and every instance from case
     * 3 start with mode 1, not 0.
     */
    private int mode = 1;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(SessionConfig3.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch; unlisted values of method set the memoized initialization state.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Of the three entries, only the last is not an empty string: it passes the
                // MODE_VERIFIER object to q1_2.
                Object[] objects = {"", "", EnumVerifiers.MODE_VERIFIER};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionConfig3();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Trace: bo(2, null) sets 0 and returns null. A later bo(1, null) then returns 0
                // for this instance only.
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
