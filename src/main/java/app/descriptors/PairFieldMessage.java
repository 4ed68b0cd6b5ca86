/*
 * Defines a message type with two e1_2 fields and one default instance, made and registered in
 * b0_2.aC under PairFieldMessage.class as the class loads. Its bo method is the single entry
 * point: it maps a numeric code to one of six results. Its schema case hands q1_2 an array that
 * lists CountFieldDefaults.STRING_FIELD and then ValueFieldDefaults.STRING_FIELD.
 */
package app.descriptors;

import app.map.WrapperFactoryBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairFieldMessage extends b0_2 implements h1_2 {

    public static final PairFieldMessage DEFAULT_INSTANCE;

    private static volatile m1_2 PARSER;
    private e1_2 firstEntries;
    private e1_2 secondEntries;

    static {
        PairFieldMessage msg = new PairFieldMessage();
        DEFAULT_INSTANCE = msg;
        msg.p$1();
        b0_2.aC.put(PairFieldMessage.class, msg);
    }

    public PairFieldMessage() {
        this.firstEntries = e1_2.b;
        // The second field copies the first field's reference, so both start as the same e1_2.b
        // object.
        this.secondEntries = this.firstEntries;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Generated-message operations, selected by code.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = new Object[]{"", CountFieldDefaults.STRING_FIELD, "", ValueFieldDefaults.STRING_FIELD};
                yield new q1_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> new PairFieldMessage();
            case 4 -> new WrapperFactoryBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 p = PARSER;
                // Double-checked lazy creation: once PARSER is set, the unlocked volatile read is
                // the fast path, and the locked re-read keeps a second w_2 from replacing one
                // already stored.
                if (p == null) {
                    synchronized (PairFieldMessage.class) {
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
