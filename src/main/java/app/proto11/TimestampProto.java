/*
 * Defines a message with a Preferences source, a long timeMillis, a presence mask and a pair of
 * model and request id fields. Its bo serves the shared set of numbered requests: it builds a q1_2
 * from a four-entry array, returns a StepBuilder as DataProto does, and lazily makes one w_2.
 * Class loading creates and registers DEFAULT_INSTANCE before any of that.
 */
package app.proto11;

import app.settings3.Preferences;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimestampProto extends b0_2 implements h1_2 {
    // A labeler model request as rh.he_2.v reads it: the model and the request ids.
    public Integer modelId = 0;
    /**
     * requestId and timeMillis start at 0L; modelId is a boxed Integer set to 0, so it starts
     * non-null, though as a public Integer it can later hold null.
     */
    public long requestId;
    private static volatile m1_2 parser;
    public static final TimestampProto DEFAULT_INSTANCE;
    public int bitField0;
    private int reserved;
    public Preferences source;
    public long timeMillis;

    static {
        DEFAULT_INSTANCE = new TimestampProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TimestampProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Code 1 always answers (byte)1; code 2 and codes outside 1 to 7 throw a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                TimestampProto defaultInstance = TimestampProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new TimestampProto();
            case 4:
                return new StepBuilder(TimestampProto.DEFAULT_INSTANCE);
            case 5:
                return TimestampProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = TimestampProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // Re-checking inside the lock keeps the one w_2 that the first caller stored, and
                // later callers return it from the volatile read above.
                synchronized (TimestampProto.class) {
                    newParser = TimestampProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(TimestampProto.DEFAULT_INSTANCE);
                    TimestampProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
