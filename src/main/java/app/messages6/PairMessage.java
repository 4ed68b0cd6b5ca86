/*
 * Defines a message type with two public fields, values of type m0_2 and names of type j0_2. It
 * answers bo requests with a q1_2 description, new instances, a PlainBuilder around the default
 * instance, the default itself, or a shared parser. The static block creates the default instance
 * and registers it in b0_2.aC when the class loads.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairMessage extends b0_2 implements h1_2 {
    public static final PairMessage DEFAULT_INSTANCE;
    /**
     * Each new instance starts with values referring to the static b1_2.e, so instances made by
     * request 4 start out pointing at that same object until the field is reassigned.
     */
    public m0_2 values = b1_2.e;
    private static volatile m1_2 parser;
    /**
     * Likewise starts referring to the static c0_2.e in every new instance.
     */
    public j0_2 names = c0_2.e;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // After the shift by one, request 5 returns a PlainBuilder and request 6 the default
        // instance. Request 2 or any unlisted value throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PairMessage();
            case 4:
                return new PlainBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = PairMessage.parser;
                if (temp == null) {
                    synchronized (PairMessage.class) {
                        temp = PairMessage.parser;
                        // Re-checked under the lock so racing first callers end up sharing one
                        // parser.
                        if (temp == null) {
                            temp = new w_2(PairMessage.DEFAULT_INSTANCE);
                            PairMessage.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        PairMessage pair = new PairMessage();
        DEFAULT_INSTANCE = pair;
        pair.p$1();
        b0_2.aC.put(PairMessage.class, pair);
    }
}
