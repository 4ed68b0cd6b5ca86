/*
 * Defines a message type with an int and two longs, dispatched through bo and named in
 * EnvelopeMessage's descriptor array, which links the two types. Loading the class creates one
 * shared default instance and registers it through b0_2.aC.put after p$1 runs. NEW_BUILDER wraps
 * that default in RequestWrapper. GET_PARSER builds its object lazily once and shares it among all
 * callers.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

// -------------------------------------------------------------
// TimingMessage
// -------------------------------------------------------------
public final class TimingMessage extends b0_2 implements h1_2 {
    public static final TimingMessage defaultInstance = new TimingMessage();
    private static volatile m1_2 parser;
    public int intValue;
    public long longValue;
    public long secondLongValue;

    static {
        // defaultInstance is already assigned, since the field initializer above runs first.
        defaultInstance.p$1();
        b0_2.aC.put(TimingMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // For example, id 6 becomes case 5 and returns defaultInstance; id 2 becomes case 1 and,
        // having no branch, goes to default.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return (byte) 1;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {
                        "", "", ""
                };
                // A new array and descriptor are produced every call; the array names no other
                // class.
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new TimingMessage();
            }
            case 4 -> { // NEW_BUILDER
                return new RequestWrapper(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // The volatile field lets later calls skip the lock; the recheck inside it keeps
                // creation to one instance.
                m1_2 liteParser = TimingMessage.parser;
                if (liteParser == null) {
                    synchronized (TimingMessage.class) {
                        liteParser = TimingMessage.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            TimingMessage.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> {
                // Ids outside the listed cases throw NullPointerException.
                throw null;
            }
        }
    }
}
