/*
 * Defines a message type with a single public payload field of type s0. Through bo it gives a q1_2
 * description that names IntTripleMessage.class, new instances, a PayloadBuilder, the default
 * instance, or a parser shared by all callers. The static block creates the default instance and
 * registers it in b0_2.aC at class load.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PayloadMessage extends b0_2 implements h1_2 {
    public static final PayloadMessage DEFAULT_INSTANCE;
    /**
     * Each new instance starts with payload referring to the static p1_2.e.
     */
    public s0 payload = p1_2.e;
    private static volatile m1_2 parser;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // The request minus one selects the case: 3 gives the q1_2, 5 a PayloadBuilder, 7 the
        // parser. Request 2 throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The second array entry is the IntTripleMessage class rather than a string, tying
                // this type to IntTripleMessage.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", IntTripleMessage.class});
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = PayloadMessage.parser;
                if (temp == null) {
                    synchronized (PayloadMessage.class) {
                        temp = PayloadMessage.parser;
                        // Only the thread that still finds null under the lock creates the w_2.
                        if (temp == null) {
                            temp = new w_2(PayloadMessage.DEFAULT_INSTANCE);
                            PayloadMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        PayloadMessage msg = new PayloadMessage();
        DEFAULT_INSTANCE = msg;
        msg.p$1();
        b0_2.aC.put(PayloadMessage.class, msg);
    }
}
