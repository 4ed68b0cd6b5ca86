/*
 * The update message read by nav.mode.a_2: a names the set case, which is 0 after construction, 1
 * for an ie.h_2 and 2 for an ie.g_2, and b holds the payload. The default instance c is registered
 * in b0_2.aC on class load. bo answers by method number: 1 returns the byte 1, 3 the schema
 * objects, 4 a new instance, 5 a ch.a_2 builder, 6 the default and 7 one shared w_2 parser.
 */
package nav.mode;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class g_2 extends b0_2 implements h1_2 {
    public static final g_2 c;
    private static volatile m1_2 d;
    public int a;
    public Object b;

    static {
        g_2 instance = new g_2();
        c = instance;
        instance.p$1();
        b0_2.aC.put(g_2.class, instance);
    }

    private g_2() {
        this.a = 0;
    }

    @Override
    public final Object bo(int method, b0_2 other) {
        int step = method - 1;
        if (step != 0) {
            if (step == 2) {
                Object[] objects = new Object[]{"", "", ie.h_2.class, ie.g_2.class};
                g_2 instance = c;
                return new q1_2(instance, "", objects);
            }
            if (step == 3) {
                return new g_2();
            }
            if (step == 4) {
                return new ch.a_2(c);
            }
            if (step == 5) {
                return c;
            }
            if (step != 6) {
                throw null;
            }
            // Double-checked locking on the volatile d creates the parser only once, even under
            // concurrent calls.
            m1_2 parser = d;
            if (parser == null) {
                synchronized (g_2.class) {
                    parser = d;
                    if (parser == null) {
                        parser = new w_2(c);
                        d = parser;
                    }
                }
            }
            return parser;
        }
        return (byte) 1;
    }
}
