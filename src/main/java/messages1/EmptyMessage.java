/*
 * Defines a message type with no fields of its own, on the b0_2 base. Class initialization builds
 * the single default instance, runs p$1 on it and registers it in b0_2.aC under this class. After
 * that, bo serves that instance, fresh instances, a MessageWrapper or one parser that is created
 * lazily.
 */
package messages1;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.model4.MessageWrapper;

public final class EmptyMessage extends b0_2 implements h1_2 {

    public static final EmptyMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the unlocked first read in bo sees a parser already published by another
     * thread.
     */
    private static volatile m1_2 PARSER;

    public EmptyMessage() {
    }

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }

    // Generated-message operations, selected by flag.
    @Override
    public final Object bo(int flag, b0_2 message) {
        // The switch works on flag minus one, so flag 1 returns the fixed initialized byte 1, flag
        // 3 a q1_2 with a null object array, flag 4 a new instance, flag 5 a wrapper, flag 6 the
        // default and flag 7 the parser. Flag 2 and every other value reach throw null and raise a
        // NullPointerException.
        switch (flag - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                m1_2 created;
                // This is double-checked creation: the lock is taken only while PARSER reads null,
                // and the second read inside it stops two threads from each storing their own w_2.
                if ((parser = PARSER) == null) {
                    synchronized(EmptyMessage.class) {
                        created = PARSER;
                        if ((parser = PARSER) == null) {
                            created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }

                    parser = created;
                }

                return parser;
            default:
                throw null;
        }
    }
}
