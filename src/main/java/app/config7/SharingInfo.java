/*
 * Defines a message type with an int code, two strings and an int of flags. The static block
 * builds the default instance, runs p$1 and passes it to b0_2.aC.put keyed by this class. bo then
 * returns by ordinal a new instance, a SharingStatusBuilder over the default, the default itself,
 * a q1_2 over a four-entry array, or a single shared parser.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SharingInfo
        extends b0_2
        implements h1_2 {

    public int code;
    public String label;
    public String description;
    public int flags;

    private static volatile m1_2 parser;

    public SharingInfo() {
        // Both strings start empty rather than null, so callers reading a new message get a usable
        // String.
        this.label = "";
        this.description = "";
    }

    public static final SharingInfo DEFAULT_INSTANCE;

    static {
        SharingInfo s = new SharingInfo();
        DEFAULT_INSTANCE = s;
        s.p$1();
        b0_2.aC.put(SharingInfo.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Subtracting one means ordinal 4 gives a fresh SharingInfo and ordinal 5 the builder.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objs = new Object[] {
                        "", "", "", "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new SharingInfo();
            case 4:
                return new SharingStatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class keeps the volatile parser unique even when
                // several threads ask at once.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SharingInfo.class) {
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
        // Ordinal 2 and any other unlisted ordinal throw a NullPointerException.
        throw null;
    }
}
