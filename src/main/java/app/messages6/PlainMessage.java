/*
 * Defines a field-less message type whose bo method returns, by request number, a constant byte, a
 * q1_2 with no extra objects, new instances, a ServiceMessageBuilder, the default instance, or a
 * lazily built parser. The static block creates and registers the default instance in b0_2.aC when
 * the class loads.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PlainMessage extends b0_2 implements h1_2 {
    public static final PlainMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // The shift by one maps request 1 to the byte and request 7 to the parser. Request 2 has
        // no case and throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlainMessage();
            case 4:
                return new ServiceMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = PlainMessage.parser;
                if (temp == null) {
                    synchronized (PlainMessage.class) {
                        temp = PlainMessage.parser;
                        if (temp == null) {
                            // Built from DEFAULT_INSTANCE, which the static block has already set
                            // by the time bo can run.
                            temp = new w_2(PlainMessage.DEFAULT_INSTANCE);
                            PlainMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        PlainMessage msg = new PlainMessage();
        DEFAULT_INSTANCE = msg;
        msg.p$1();
        b0_2.aC.put(PlainMessage.class, msg);
    }
}
