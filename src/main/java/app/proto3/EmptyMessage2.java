/*
 * Defines a field-less message type whose default instance is created, has p$1 called on it and is
 * stored in b0_2.aC during class initialization. bo returns, by op code, a constant byte, a q1_2
 * with a null object array, a new instance, an IntBuilder built from the default, the default, or
 * a w_2 parser built on first use and then reused.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage2 extends b0_2
        implements h1_2 {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyMessage2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // op minus one selects the case. Op 2 has no case and falls out of the switch.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new IntBuilder(EmptyMessage2.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage2.DEFAULT_INSTANCE;
            case 6:
                // Read the volatile field without locking first, then check again under the class
                // lock before creating the one shared w_2.
                m1_2 liteParser = EmptyMessage2.PARSER;
                if (liteParser == null) {
                    synchronized (EmptyMessage2.class) {
                        liteParser = EmptyMessage2.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(EmptyMessage2.DEFAULT_INSTANCE);
                            EmptyMessage2.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // NullPointerException for unhandled ops.
        throw null;
    }
}
