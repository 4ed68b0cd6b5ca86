/*
 * Holds a private int code and a private nested SessionMessage2. The bo method answers the base
 * class by request number with an initialized flag, a two-entry q1_2 table, a new instance, a
 * NoticeBuilder around the default, the default itself or a shared parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final StatusMessage2 defaultInstance = new StatusMessage2();
    private int code;
    /**
     * Null until set, including in the default instance.
     */
    private SessionMessage2 status;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StatusMessage2.class, defaultInstance);
    }

    public StatusMessage2() {
        Object[] objArr = p1_2.d;
        int[] iArr = c0_2.d;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 generatedMessage) {
        // The index is one below the request number. For example, methodToInvoke 5 gives 4 and
        // returns a NoticeBuilder, and methodToInvoke 6 gives 5 and returns the default instance.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", ""};
            return new q1_2(defaultInstance, "", objects);
        }
        if (i == 3) {
            return new StatusMessage2();
        }
        if (i == 4) {
            return new NoticeBuilder(defaultInstance);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i == 6) {
            // Rechecks the volatile field under the class lock, so only one w_2 is ever stored.
            m1_2 parser2 = parser;
            if (parser2 == null) {
                synchronized (StatusMessage2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new w_2(defaultInstance);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        }
        // Throwing null raises NullPointerException for methodToInvoke 2 or any value outside 1 to
        // 7.
        throw null;
    }
}
