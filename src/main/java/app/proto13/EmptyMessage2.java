/*
 * Declares no fields of its own and answers numbered bo requests. Code 1 gives the byte 1, code 3
 * a q1_2 with null in place of an entry array, code 4 a new instance, code 5 a VerbContext, code 6
 * the default instance and code 7 the lazily built parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage2 extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        // Code 2 and any code outside 1 to 7 hit the default branch and throw
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new VerbContext(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }

    public static final EmptyMessage2 defaultInstance;
    private static volatile m1_2 parser;

    static {
        // The default instance is created, passed through p$1 and then registered in b0_2.aC under
        // EmptyMessage2.class, in that order.
        defaultInstance = new EmptyMessage2();
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage2.class, defaultInstance);
    }

}
