/*
 * Defines a message type with no instance fields, whose one method bo answers numbered requests by
 * returning a constant byte, a q1_2 built from the shared default instance, a fresh instance, a
 * Color2 around the default, the default itself, or a parser created on first use. The static
 * block prepares DEFAULT_INSTANCE and registers it in b0_2.aC under this class when the class
 * initializes.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BaseMessage extends b0_2
        implements h1_2 {
    public static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();
    private static volatile m1_2 PARSER;

    public BaseMessage() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Requests are numbered from 1, so method 1 lands on case 0 and method 7 on case 6; method
        // 2, and any number outside 1 and 3 to 7, reaches default and throws NullPointerException.
        switch (method - 1) {
            case 0:
                // Returns 1 whatever arg is, because this class keeps no per-instance flag for
                // this request.
                return Byte.valueOf((byte) 1);
            case 2:
                message = new q1_2(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                message = new BaseMessage();
                break;
            case 4:
                message = new Color2(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = BaseMessage.class;
                    synchronized (type) {
                        // Re-reads under the lock so a thread that lost the race uses the parser
                        // the winner stored instead of building a second one.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            // Writing the volatile field publishes the fully built parser to
                            // threads that read it outside the lock.
                            PARSER = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                throw new NullPointerException();
        }
        return message;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, so the object registered below is never null.
        BaseMessage baseMessage = DEFAULT_INSTANCE;
        baseMessage.p$1();
        b0_2.aC.put(BaseMessage.class, baseMessage);
    }
}
