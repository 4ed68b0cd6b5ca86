/*
 * Defines a field-less message type with an explicit no-argument constructor. Its bo method
 * answers numbered requests with a constant byte, a q1_2 with no extra objects, new instances, a
 * ServiceMessageBuilder, the default instance, or a shared parser. The static block creates the
 * default instance through that constructor and registers it in b0_2.aC at class load.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SimpleMessage extends b0_2 implements h1_2 {
    public static final SimpleMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    public SimpleMessage() {
        Object[] tempArr = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Subtracting one picks the case: request 4 builds a new SimpleMessage, request 6 returns
        // DEFAULT_INSTANCE. Request 2 or an unlisted value throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SimpleMessage();
            case 4:
                return new ServiceMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = SimpleMessage.parser;
                if (temp == null) {
                    synchronized (SimpleMessage.class) {
                        temp = SimpleMessage.parser;
                        // The second null check, made while holding the class lock, means
                        // concurrent first callers create only one w_2.
                        if (temp == null) {
                            temp = new w_2(SimpleMessage.DEFAULT_INSTANCE);
                            SimpleMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        SimpleMessage tmp = new SimpleMessage();
        // DEFAULT_INSTANCE is assigned before the registration below, so both refer to the same
        // object.
        DEFAULT_INSTANCE = tmp;
        tmp.p$1();
        b0_2.aC.put(SimpleMessage.class, tmp);
    }
}
