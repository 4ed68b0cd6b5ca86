/*
 * Defines a b0_2 subclass holding one s0 list, keys, and answering numbered requests through bo.
 * The static initializer builds DEFAULT_INSTANCE, calls p$1 on it and registers it in b0_2.aC, and
 * bo's descriptor, builder and parser cases all reuse that instance.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class KeyedMessage extends b0_2
        implements h1_2 {
    public static final KeyedMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Starts at 2 and is changed only by bo's default branch, which writes 0 or 1; case 0 reports
     * whatever value it currently holds.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Each new instance, DEFAULT_INSTANCE included, starts out pointing at the shared p1_2.e
     * object rather than at a list of its own.
     */
    public s0 keys = p1_2.e;

    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                // CompositeMessage.class is the only class reference in the array that q1_2
                // receives.
                Object[] objArr = {
                        "",
                        CompositeMessage.class
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new KeyedMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (KeyedMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Reached for i = 2 and for any i outside 1..7: a null arg stores 0, any other arg
                // stores 1, and the call returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        KeyedMessage keyedMessage = new KeyedMessage();
        DEFAULT_INSTANCE = keyedMessage;
        keyedMessage.p$1();
        b0_2.aC.put(KeyedMessage.class, keyedMessage);
    }
}
