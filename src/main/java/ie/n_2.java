/*
 * Declares a message type with no fields of its own. The static setup creates its single default
 * instance, runs p$1 on it and registers it in b0_2.aC under n_2. The bo method answers operation
 * codes with that instance, a new empty message, a ProtoBuilderWrapperAlt builder, or a w_2 parser
 * built the first time it is asked for and reused after that.
 */
package ie;

import app.messages4.ProtoBuilderWrapperAlt;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A payload of the decoration API's trigger event (nav.mode.d_2 holds it in its oneof). The tree
 * gives none of its fields, so it declares none.
 */
public final class n_2 extends b0_2 implements h1_2 {
    public static final n_2 DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread reading it without the lock sees the parser that another thread stored
     * inside the synchronized block.
     */
    private static volatile m1_2 PARSER;

    static {
        n_2 instance = new n_2();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(n_2.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 other) {
        // The code is lowered by one: code 1 gives the byte 1 of case 0, and code 7 gives the
        // parser of case 6. Code 2 and codes outside 1 to 7 reach the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new n_2();
            case 4:
                return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 parser = PARSER;
                if (parser == null) {
                    // A second check under the class lock means two threads racing past the first
                    // null test still build only one parser.
                    synchronized (n_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // throw null raises a NullPointerException, so an unknown code fails instead of
                // returning a value.
                throw null;
        }
    }
}
