/*
 * Defines a message type whose static block creates one default instance, calls p$1 on it and
 * stores it in b0_2.aC under MessageTypeD.class; bo then maps operation codes to the byte 1, a
 * q1_2, a new instance, a MessageWrapper, the default or one shared parser.
 */
package app.model4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageTypeD
        extends b0_2
        implements h1_2 {
    public static final MessageTypeD defaultInstance;
    private static volatile m1_2 parser;

    static {
        MessageTypeD defaultInst = new MessageTypeD();
        defaultInstance = defaultInst;
        defaultInstance.p$1();
        b0_2.aC.put(MessageTypeD.class, defaultInst);
    }

    /**
     * The code is shifted down by one before the switch, so 1 returns the byte 1 and 7 returns the
     * parser; 2 and any value outside 1 to 7 reach default.
     */
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Generic message operations, selected by code
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(
                        defaultInstance,
                        "",
                        null);
            case 3:
                return new MessageTypeD();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field: rereading parser under the class
                // lock means only one w_2 is ever created and published, while later calls skip
                // the lock.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (MessageTypeD.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                // throw null raises a NullPointerException for each unhandled code.
                throw null;
        }
    }
}
