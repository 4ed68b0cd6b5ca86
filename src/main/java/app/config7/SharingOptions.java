/*
 * Defines a message type with an int limit that defaults to 15, two booleans and a private int.
 * The static block constructs the default, runs p$1 on it and stores it through b0_2.aC.put under
 * this class. bo then hands out by ordinal a new instance, a RouteResponseBuilder over the
 * default, the default itself, a q1_2 over a four-entry array, or a parser made on first request.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SharingOptions
        extends b0_2
        implements h1_2 {

    public int limit;
    public boolean legacy;
    private int bits;
    public boolean enabled;

    private static volatile m1_2 parser;

    public SharingOptions() {
        // Reads the shared empty array; the value is not used.
        Object[] n = p1_2.d;
        // Every new instance, including DEFAULT_INSTANCE, reports a limit of 15 until it is
        // changed.
        this.limit = 15;
    }

    public static final SharingOptions DEFAULT_INSTANCE;

    static {
        SharingOptions o = new SharingOptions();
        DEFAULT_INSTANCE = o;
        o.p$1();
        b0_2.aC.put(SharingOptions.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Ordinal 6 maps to case 5 and returns the shared default rather than a copy.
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
                return new SharingOptions();
            case 4:
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Only the first call creates the parser; the recheck under the class lock stops a
                // racing thread from building a second one.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (SharingOptions.class) {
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
        // Ordinal 2 and values outside the cases raise a NullPointerException.
        throw null;
    }
}
