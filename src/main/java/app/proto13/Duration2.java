/*
 * Duration2 carries bitField and ttlSeconds and follows the same load-time pattern: the default
 * instance is built, passed through p$1() and stored in b0_2.aC. bo maps its int argument to a
 * constant byte, a q1_2, a new instance, a MessageBuilder2, the default instance or a shared w_2
 * parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Duration2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Duration2 defaultInstance = new Duration2();
    public int bitField;
    /**
     * Starts at 3600 rather than 0, so both the default instance and every new Duration2 report
     * 3600 until the field is set.
     */
    public int ttlSeconds = 3600;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Duration2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new Duration2();
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // This is double-checked locking: the volatile field is read once outside the lock
                // and again inside it. Threads racing on first use therefore all return the same
                // w_2.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Duration2.class) {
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
    public static final Duration2 DEFAULT_INSTANCE = defaultInstance;

}
