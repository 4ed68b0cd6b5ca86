/*
 * Message with a timestamp field and a trace type field, whose bo answers requests by operation
 * code. The static block runs p$1 on the shared DEFAULT_INSTANCE and then puts it in b0_2.aC under
 * TraceProto.class. Lookups by class can find it once the class has loaded.
 */
package app.trace;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TraceProto extends b0_2 implements h1_2 {
    public static final TraceProto DEFAULT_INSTANCE = new TraceProto();
    private static volatile m1_2 parser;
    public int bitField0_;
    public long timestampNanos_;
    public int traceType_;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TraceProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr;
        m1_2 defaultInstanceParser;
        // The switch is on i - 1. Code 1 returns byte 1, code 3 a q1_2 over DEFAULT_INSTANCE, code
        // 4 a new message, code 5 a TraceBuilderB, code 6 DEFAULT_INSTANCE and code 7 the parser.
        // Code 2 and any other code end in NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                objArr = new Object[]{"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TraceProto();
            case 4:
                return new TraceBuilderB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read without the lock, then again
                // under the class lock. At most one w_2 parser is created and published.
                m1_2 parser = TraceProto.parser;
                if (parser == null) {
                    synchronized (TraceProto.class) {
                        defaultInstanceParser = TraceProto.parser;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            TraceProto.parser = defaultInstanceParser;
                        }
                    }
                    return defaultInstanceParser;
                }
                return parser;
        }
    }
}
