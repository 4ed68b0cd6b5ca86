/*
 * Defines a message type with no data fields, keeping one default instance that the static block
 * creates and registers under DefaultConfig.class in b0_2.aC. Its bo method answers numeric
 * operation codes. Unlike the records that have fields, its schema case passes null instead of an
 * object array to q1_2.
 */
package app.telemetry2;

import app.map.WrapperFactoryBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DefaultConfig extends b0_2 implements h1_2 {

    public static final DefaultConfig DEFAULT_INSTANCE;

    /**
     * Starts null and is filled the first time bo receives code 7.
     */
    private static volatile m1_2 PARSER;

    static {
        DefaultConfig msg = new DefaultConfig();
        DEFAULT_INSTANCE = msg;
        msg.p$1();
        b0_2.aC.put(DefaultConfig.class, msg);
    }

    public DefaultConfig() {
        Object[] emptyArray = p1_2.d;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Generated-message operations, selected by code.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> new q1_2(DEFAULT_INSTANCE, "", null);
            case 3 -> new DefaultConfig();
            case 4 -> new WrapperFactoryBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 p = PARSER;
                if (p == null) {
                    // The null check is repeated under the class lock so that concurrent first
                    // callers still end up sharing one w_2.
                    synchronized (DefaultConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                yield p;
            }
            default -> throw null;
        };
    }
}
