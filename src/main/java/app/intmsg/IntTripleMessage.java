/*
 * Message holding three public int values. Its bo override answers request ids in the same pattern
 * as the other message types: the default instance, a new instance, an IntTripleBuilder, a q1_2
 * with a three-element object array, a constant byte 1, or a lazily cached w_2 parser. Class
 * loading registers defaultInstance in b0_2.aC.
 */
package app.intmsg;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntTripleMessage
        extends b0_2
        implements h1_2 {
    public static final IntTripleMessage defaultInstance = new IntTripleMessage();
    private static volatile m1_2 parser = null;
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    @Override
    public final Object bo(int methodId, b0_2 argument) {
        switch (methodId - 1) {
            default:
                throw null;
            case 6:
                break;
            case 5:
                return defaultInstance;
            case 4:
                return new IntTripleBuilder(defaultInstance);
            case 3:
                return new IntTripleMessage();
            case 2: {
                // The array has three elements, matching the count of int fields, and is passed
                // together with defaultInstance to q1_2.
                Object[] objects = new Object[]{"", "", ""};
                return new q1_2(defaultInstance, "", objects);
            }
            case 0:
                // Returns a fixed 1 whatever the field values are; unlike MixedFieldMessage, this
                // class keeps no stored flag.
                return (byte) 1;
        }
        // Lazily creates the shared parser (double-checked locking).
        m1_2 current = parser;
        if (current == null)
            synchronized (IntTripleMessage.class) {
                current = parser;
                if (current == null) {
                    current = new w_2(defaultInstance);
                    parser = current;
                }
            }
        return current;
    }

    static {
        defaultInstance.p$1();
        b0_2.aC.put(IntTripleMessage.class, defaultInstance);
    }
}
