/*
 * Defines a message type with three public int fields, first, second and third, which start at 0.
 * Through bo it hands out a q1_2 description, new instances, an IntTripleBuilder, the default
 * instance, or a shared parser. PayloadMessage names IntTripleMessage.class in its own q1_2 array.
 * The static block builds and registers the default instance in b0_2.aC at class load.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntTripleMessage extends b0_2 implements h1_2 {
    public int first;
    public int second;
    public static final IntTripleMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int third;

    @Override
    public final Object bo(int methodToInvoke, b0_2 extensionRegistryLite) {
        // Request numbers run from 1 to 7 and are shifted by one. Request 4 returns a new
        // IntTripleMessage, request 7 the parser, and request 2 throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This array has four entries, the last being FieldInfo.TYPE_I.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldInfo.TYPE_I});
            case 3:
                return new IntTripleMessage();
            case 4:
                return new IntTripleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = IntTripleMessage.parser;
                if (temp == null) {
                    synchronized (IntTripleMessage.class) {
                        temp = IntTripleMessage.parser;
                        // Only a thread that still sees null while holding the lock builds the
                        // w_2, so the parser is created once.
                        if (temp == null) {
                            temp = new w_2(IntTripleMessage.DEFAULT_INSTANCE);
                            IntTripleMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        IntTripleMessage msg3 = new IntTripleMessage();
        DEFAULT_INSTANCE = msg3;
        msg3.p$1();
        b0_2.aC.put(IntTripleMessage.class, msg3);
    }
}
