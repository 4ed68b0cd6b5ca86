/*
 * Defines a message type with no fields whose bo method dispatches on a request number. It returns
 * a constant byte, a q1_2 with no extra objects, new instances, a ServiceMessageBuilder, the
 * default instance, or a lazily built parser. The static block creates the default instance and
 * registers it in b0_2.aC at class load.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // With the shift by one, request 1 yields the byte (byte) 1 and request 7 yields the
        // parser. Request 2 falls to default and throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new ServiceMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = EmptyMessage2.parser;
                if (temp == null) {
                    synchronized (EmptyMessage2.class) {
                        temp = EmptyMessage2.parser;
                        // Only the thread that still finds null under the lock creates the w_2, so
                        // one parser is kept for the class.
                        if (temp == null) {
                            temp = new w_2(EmptyMessage2.DEFAULT_INSTANCE);
                            EmptyMessage2.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    /**
     * Although declared after bo, this final field is assigned exactly once, in the static block,
     * before any instance method can run.
     */
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    static {
        EmptyMessage2 emptyMsg = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMsg;
        emptyMsg.p$1();
        b0_2.aC.put(EmptyMessage2.class, emptyMsg);
    }
}
