/*
 * Defines a message type carrying a long total_ and a private bitField0_, with one default
 * instance created and registered in b0_2.aC under its class at class load. Its bo method
 * dispatches numeric codes to operations: a constant byte flag, a q1_2 describing the type against
 * DEFAULT_INSTANCE, a new empty record, a WrapperFactoryBuilder, the default itself, or a shared
 * w_2 parser built on first use. EventRecord names CounterRecord.class in its own schema array.
 */
package app.telemetry2;

import app.map.WrapperFactoryBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CounterRecord extends b0_2 implements h1_2 {

    public static final CounterRecord DEFAULT_INSTANCE;

    private static volatile m1_2 PARSER;
    private int bitField0_;
    /**
     * Public, so other code reads and writes it directly; a new record holds 0.
     */
    public long total_;

    static {
        CounterRecord msg = new CounterRecord();
        DEFAULT_INSTANCE = msg;
        msg.p$1();
        b0_2.aC.put(CounterRecord.class, msg);
    }

    public CounterRecord() {}

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Generated-message operations, selected by code.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = new Object[]{"", ""};
                yield new q1_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> new CounterRecord();
            case 4 -> new WrapperFactoryBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 p = PARSER;
                if (p == null) {
                    // Locking on the class object serializes first-time creation, so PARSER is
                    // assigned at most once.
                    synchronized (CounterRecord.class) {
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
