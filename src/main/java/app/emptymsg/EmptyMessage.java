/*
 * Message type with no fields whose bo override maps a request id to the shared defaultInstance, a
 * new instance, a StepBuilder, a q1_2, a constant byte or a w_2 parser. Class loading registers
 * defaultInstance in b0_2.aC.
 */
package app.emptymsg;

import app.proto11.StepBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage
        extends b0_2
        implements h1_2 {
    public static final EmptyMessage defaultInstance = new EmptyMessage();
    private static volatile m1_2 parser = null;

    @Override
    public final Object bo(int methodId, b0_2 argument) {
        // Ids are shifted by one. For example, methodId 7 lands on case 6 and breaks out to the
        // parser code, and an unlisted id such as 2 reaches throw null, which raises a
        // NullPointerException.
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
                return new EmptyMessage();
            case 2:
                EmptyMessage instance = defaultInstance;
                return new q1_2(instance, "", null);
            case 0:
                byte isInitialized = (byte) 1;
                return isInitialized;
        }
        // Lazily creates the shared parser (double-checked locking).
        m1_2 parserOrNull = parser;
        if (parserOrNull == null)
            synchronized (EmptyMessage.class) {
                // Rereading under the lock stops two racing threads from each building a parser.
                parserOrNull = parser;
                if (parserOrNull == null) {
                    parserOrNull = new w_2(defaultInstance);
                    parser = parserOrNull;
                }
            }
        return parserOrNull;

    }

    static {
        // The static initializer runs after the field initializer has assigned defaultInstance, so
        // the instance already exists here.
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }
}
