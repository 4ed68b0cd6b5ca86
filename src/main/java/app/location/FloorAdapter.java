/*
 * Declares a message type with no fields of its own, built around a shared DEFAULT_INSTANCE that
 * is registered in b0_2.aC during class initialization. bo maps method 1 to the byte 1, 3 to a
 * q1_2 with no object table, 4 to a fresh instance, 5 to a SharedMessageBuilder, 6 to the default
 * instance and 7 to a lazily created parser.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.SharedMessageBuilder;

public final class FloorAdapter extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final FloorAdapter DEFAULT_INSTANCE = new FloorAdapter();

    static {
        // Runs after the field initializer above, because static initialization follows text
        // order, so DEFAULT_INSTANCE is already non-null here.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FloorAdapter.class, DEFAULT_INSTANCE);
    }

    public FloorAdapter() {
        Object[] elements = p1_2.d;
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FloorAdapter();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    // A second null check under the class lock keeps two racing threads from each
                    // creating and publishing their own w_2.
                    synchronized (FloorAdapter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }

    }
}
