/*
 * Segment pairs an int kind with two Dimensions, start and end, and answers requests through bo on
 * methodToInvoke minus one, handing out a HierarchyBuilder for code 5. Its static block creates
 * the default instance, calls p$1 on it and records it in b0_2.aC under Segment.class.
 */
package app.proto8;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Segment extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Segment DEFAULT_INSTANCE;
    public int kind;
    public Dimensions start;
    public Dimensions end;

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        // Only methodToInvoke 1, 3, 4, 5, 6 and 7 have results; 2, 0 or 8 reach throw null and so
        // raise a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Segment();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new HierarchyBuilder(DEFAULT_INSTANCE);
            case 6: {
                // Returns straight from inside the lock after storing the new w_2, and returns the
                // re-read value if another thread stored one first.
                final m1_2 parser = Segment.PARSER;
                if (parser == null) {
                    synchronized (Segment.class) {
                        final m1_2 lockedParser = Segment.PARSER;
                        if (lockedParser == null) {
                            Segment.PARSER = new w_2(Segment.DEFAULT_INSTANCE);
                            return Segment.PARSER;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Segment();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Segment.class, DEFAULT_INSTANCE);
    }
}
