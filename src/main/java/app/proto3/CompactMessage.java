/*
 * Defines a message type with no instance fields, answering numbered requests through bo: a
 * constant byte, a q1_2 over the default instance, a new instance, a LegacyRequest around the
 * default, the default itself, or a parser shared by all callers. Class initialization prepares
 * DEFAULT_INSTANCE with p$1 and then stores it in b0_2.aC keyed by this class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CompactMessage extends b0_2
        implements h1_2 {
    public static final CompactMessage DEFAULT_INSTANCE = new CompactMessage();
    private static volatile m1_2 PARSER;

    public CompactMessage() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Subtracting 1 maps request 1 to case 0 through request 7 to case 6; request 2 has no
        // case and, like any unknown number, throws NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                message = new q1_2(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                message = new CompactMessage();
                break;
            case 4:
                // The LegacyRequest is given the shared default instance, not the receiver of this
                // call.
                message = new LegacyRequest(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = CompactMessage.class;
                    synchronized (type) {
                        // Second check inside the lock: only the first thread to get here creates
                        // the parser, later ones reuse it.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            // PARSER is volatile, so once set every thread sees a fully
                            // constructed parser without locking.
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
        // DEFAULT_INSTANCE is already set here since its initializer appears earlier in the class.
        CompactMessage compactMessage = DEFAULT_INSTANCE;
        compactMessage.p$1();
        b0_2.aC.put(CompactMessage.class, compactMessage);
    }
}
