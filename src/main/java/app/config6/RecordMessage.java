/*
 * Defines a message type with an int, a long, an s0 items list and a v2_2 data field, dispatched
 * through bo. Its descriptor names EnvelopeMessage, which in turn names TimingMessage, forming the
 * chain Record to Envelope to Timing. Loading the class creates and registers the default
 * instance. NEW_BUILDER wraps that default in EnvelopeWrapper, and the parser slot is filled once
 * under the class lock.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

// -------------------------------------------------------------
// RecordMessage
// -------------------------------------------------------------
public final class RecordMessage extends b0_2 implements h1_2 {
    public static final RecordMessage defaultInstance = new RecordMessage();
    private static volatile m1_2 parser;
    public int intValue;
    public long longValue;
    public s0 items = p1_2.e;
    /**
     * Both reference fields start at shared static objects, p1_2.e and v2_2.b, so a new instance
     * has no null fields.
     */
    public v2_2 data = v2_2.b;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(RecordMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return (byte) 1;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                // The only class literal is EnvelopeMessage. A fresh array is built per id 3 call.
                Object[] objects = {
                        "", "", "", EnvelopeMessage.class, ""
                };
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new RecordMessage();
            }
            case 4 -> { // NEW_BUILDER
                // The builder always gets the default instance, never this or arg.
                return new EnvelopeWrapper(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // The volatile field lets later callers skip the lock; the recheck inside stops a
                // second creation.
                m1_2 liteParser = RecordMessage.parser;
                if (liteParser == null) {
                    synchronized (RecordMessage.class) {
                        liteParser = RecordMessage.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            RecordMessage.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> {
                // Ids without a case throw NullPointerException.
                throw null;
            }
        }
    }
}
