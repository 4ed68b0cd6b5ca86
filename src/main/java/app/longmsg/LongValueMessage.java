/*
 * Message with a private int flags field and a public long timestamp. Its bo override maps request
 * ids to the default instance, a new instance, a StepBuilder, a q1_2 with a two-element array, a
 * constant byte 1, or a lazily cached w_2 parser. Loading the class registers defaultInstance in
 * b0_2.aC.
 */
package app.longmsg;

import app.proto11.StepBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LongValueMessage
        extends b0_2
        implements h1_2 {
    public static final LongValueMessage defaultInstance = new LongValueMessage();
    private static volatile m1_2 parser = null;
    private int flags;
    public long timestamp;

    @Override
    public final Object bo(int methodId, b0_2 argument) {
        // The case is selected by methodId minus one: methodId 1 gives the byte, 5 gives the
        // StepBuilder, 7 breaks out to the parser block, and 2 throws.
        switch (methodId - 1) {
            default:
                throw null;
            case 6:
                break;
            case 5:
                return defaultInstance;
            case 4:
                return new StepBuilder(defaultInstance);
            case 3:
                return new LongValueMessage();
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new q1_2(defaultInstance, "", objects);
            case 0:
                byte isInitialized = (byte) 1;
                return isInitialized;
        }
        // Lazily creates the shared parser (double-checked locking).
        m1_2 parserOrNull = parser;
        if (parserOrNull == null)
            synchronized (LongValueMessage.class) {
                // This second read inside the lock returns a parser that another thread has just
                // stored.
                parserOrNull = parser;
                if (parserOrNull == null) {
                    parserOrNull = new w_2(defaultInstance);
                    parser = parserOrNull;
                }
            }
        return parserOrNull;
    }

    static {
        defaultInstance.p$1();
        b0_2.aC.put(LongValueMessage.class, defaultInstance);
    }
}
