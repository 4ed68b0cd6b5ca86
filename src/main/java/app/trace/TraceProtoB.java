/*
 * Message with a single int field next to its bitField0_, answering bo requests by operation code.
 * The static block prepares the shared DEFAULT_INSTANCE with p$1 and puts it in b0_2.aC under
 * TraceProtoB.class. Each later request for the default returns that same object.
 */
package app.trace;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TraceProtoB extends b0_2 implements h1_2 {
    public static final TraceProtoB DEFAULT_INSTANCE = new TraceProtoB();
    private static volatile m1_2 parser;
    public int bitField0_;
    public int extraDataId_;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TraceProtoB.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr;
        m1_2 defaultInstanceParser;
        // With i - 1 as the key, code 1 yields byte 1, code 3 a q1_2 over DEFAULT_INSTANCE, code 4
        // a fresh TraceProtoB, code 5 a TraceBuilderC, code 6 the default and code 7 the parser.
        // Code 2 and unlisted codes throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                objArr = new Object[]{"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TraceProtoB();
            case 4:
                return new TraceBuilderC(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser field is volatile, and a second check under the class lock stops two
                // threads from each building a w_2.
                m1_2 parser = TraceProtoB.parser;
                if (parser == null) {
                    synchronized (TraceProtoB.class) {
                        defaultInstanceParser = TraceProtoB.parser;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            TraceProtoB.parser = defaultInstanceParser;
                        }
                    }
                    return defaultInstanceParser;
                }
                return parser;
        }
    }
}
