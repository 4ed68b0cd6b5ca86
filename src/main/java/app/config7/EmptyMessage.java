/*
 * Defines a message type with no fields whose bo method, unlike the others in this package, keeps
 * a cached byte answer instead of a fixed 1. The static block registers the default instance in
 * b0_2.aC. bo serves instances, a MessageWrapperA around the default and a shared parser, and
 * every unmatched operation stores a new cached value.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage defaultInstance = new EmptyMessage();

    /**
     * Starts at 2. Operation 1 returns it until an unmatched operation overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }

    public EmptyMessage() {
        Object[] emptyList = p1_2.d;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                EmptyMessage obj = defaultInstance;
                return new q1_2(obj, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageWrapperA(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = EmptyMessage.parser;
                if (parser == null) {
                    m1_2 parser2;
                    synchronized (EmptyMessage.class) {
                        parser2 = EmptyMessage.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            EmptyMessage.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                // For example, bo(2, someMessage) lands here and stores 1, while bo(2, null)
                // stores 0. This branch returns null instead of throwing.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile m1_2 parser;
}
