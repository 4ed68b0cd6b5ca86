/*
 * Defines a message type with two boolean flags, a nested SharingStatus and two private ints. Its
 * static block creates the default instance, runs p$1 and passes it to b0_2.aC.put keyed by this
 * class. bo then returns by ordinal a fresh instance, an ElementWrapper from another package as
 * its builder, the default itself, a q1_2 over a five-entry array, or a parser built once and
 * reused.
 */
package app.config7;

import app.proto12.ElementWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SharingConfig
        extends b0_2
        implements h1_2 {

    public boolean verbose;
    /**
     * Left null by the constructor; nothing in this class fills it in.
     */
    public SharingStatus status;
    public boolean enabled;
    private int retries;
    private int delay;

    private static volatile m1_2 parser;

    public SharingConfig() {
        // Reads the shared empty array; the value is not used.
        Object[] n = p1_2.d;
    }

    public static final SharingConfig DEFAULT_INSTANCE;

    static {
        SharingConfig c = new SharingConfig();
        DEFAULT_INSTANCE = c;
        c.p$1();
        b0_2.aC.put(SharingConfig.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // bo(4, null) reaches case 3 and creates an empty SharingConfig.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objs = new Object[] {
                        "", "", "", "", "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new SharingConfig();
            case 4:
                return new ElementWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile parser is read into p once; under the class lock it is read again
                // so only the first thread to get there creates it.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SharingConfig.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Ordinal 2 and any value outside 1 and 3 to 7 throw a NullPointerException here.
        throw null;
    }
}
