/*
 * Defines a b0_2 subclass with no instance fields whose bo method answers numbered requests, each
 * resolved against the single DEFAULT_INSTANCE built in the static initializer. Case 2 hands q1_2
 * a null array because there are no fields to list.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage4 extends b0_2
        implements h1_2 {
    public static final EmptyMessage4 DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int i, b0_2 arg) {
        // The switch is on i - 1: bo(1, ...) hits case 0 and returns 1, and bo(7, ...) hits case
        // 6; i = 2 or anything outside 1..7 lands in default and throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            case 3:
                return new EmptyMessage4();
            case 4:
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, and only a null result takes the
                // class lock and checks again, so concurrent callers end up sharing one w_2.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (EmptyMessage4.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        EmptyMessage4 emptyMessage4 = new EmptyMessage4();
        DEFAULT_INSTANCE = emptyMessage4;
        emptyMessage4.p$1();
        b0_2.aC.put(EmptyMessage4.class, emptyMessage4);
    }
}
