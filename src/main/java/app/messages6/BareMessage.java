/*
 * Defines a message type with no instance fields. Its bo method takes a request number and returns
 * one of: a constant byte, a q1_2 for the default instance, a fresh instance, a
 * ServiceMessageBuilder, the default instance, or a shared parser. The static block builds the
 * default instance and registers it in b0_2.aC when the class loads, so bo can rely on
 * DEFAULT_INSTANCE being set.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BareMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // The request number is shifted down by one, so 1 returns the byte and 7 returns the
        // parser. A request of 2, or any value outside 1 to 7, reaches default and throws a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BareMessage();
            case 4:
                return new ServiceMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = BareMessage.parser;
                if (temp == null) {
                    synchronized (BareMessage.class) {
                        temp = BareMessage.parser;
                        // The second check under the class lock means two threads that both saw
                        // null build only one w_2.
                        if (temp == null) {
                            temp = new w_2(BareMessage.DEFAULT_INSTANCE);
                            BareMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    public static final BareMessage DEFAULT_INSTANCE;

    static {
        BareMessage bareMsg = new BareMessage();
        DEFAULT_INSTANCE = bareMsg;
        bareMsg.p$1();
        b0_2.aC.put(BareMessage.class, bareMsg);
    }
}
