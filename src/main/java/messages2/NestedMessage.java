/*
 * Defines a message holding a ThreeFieldMessage child, an int of flags and an s0 value, dispatched
 * through bo like the other message classes here. Class initialisation registers one default
 * instance in b0_2.aC. The cases in bo return that instance, pass it to new q1_2, TextQueryBuilder
 * and w_2 objects, or return the shared parser.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class NestedMessage extends y_2 {
    public static final NestedMessage defaultInstance;
    private static volatile m1_2 parser;
    private ThreeFieldMessage child;
    private int flags;
    private byte memoizedIsInitialized;
    /**
     * Every new instance starts with the same p1_2.e reference rather than an object of its own.
     */
    public s0 items = p1_2.e;

    static {
        NestedMessage generatedMessage = new NestedMessage();
        defaultInstance = generatedMessage;
        // The byte starts at 2, and bo case 0 returns it until case 1 overwrites it with 0 or 1.
        generatedMessage.memoizedIsInitialized = (byte) 2;
        generatedMessage.p$1();
        b0_2.aC.put(NestedMessage.class, generatedMessage);
    }

    public NestedMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(int method, b0_2 instance) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;

            case 1:
            default:
                // A null argument stores 0, and any other argument stores 1.
                memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
                return null;

            case 2:
                // Unlike Record's array of strings only, this array carries RouteResult.class as
                // its third entry.
                Object[] objects = {"", "", RouteResult.class, ""};
                return new q1_2(defaultInstance, "", objects);

            case 3:
                return new NestedMessage();

            case 4:
                return new TextQueryBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                // The same lazy, double-checked parser creation as the other messages here, locked
                // on NestedMessage.class.
                m1_2 parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }

                synchronized (NestedMessage.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        w_2 parser3 = new w_2(defaultInstance);
                        parser = parser3;
                        parser2 = parser3;
                    }
                }
                return parser2;
        }
    }
}
