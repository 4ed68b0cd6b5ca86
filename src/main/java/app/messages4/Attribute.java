/*
 * Holds a message with a title string, a v2_2 data value and an int flags field, along with a
 * default instance and a lazily built parser. The class initializer builds the default instance,
 * runs p$1() on it and registers it in b0_2.aC under Attribute.class. bo answers each op code with
 * one result: the byte 1, a q1_2 over the default instance, a fresh Attribute, a HolderBuilder,
 * the default instance or the shared parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Attribute extends b0_2
        implements h1_2 {
    public static final Attribute defaultInstance;
    /**
     * Set at most once, by the op-6 branch of bo. Because it is volatile, a thread that reads a
     * non-null value also sees the fully built w_2 it points to.
     */
    private static volatile m1_2 parser;
    public v2_2 data;
    public int flags;
    public String title;

    static {
        Attribute defaultInstance2 = new Attribute();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(Attribute.class, defaultInstance);
    }

    public Attribute() {
        int[] ints = c0_2.d;
        // New instances start with an empty title and v2_2.b as data; flags stays 0 by Java's
        // field defaults.
        this.title = "";
        this.data = v2_2.b;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 generatedMessage) {
        // Callers pass op codes from 1 upward, and subtracting one maps them onto the branches
        // below. For example, i = 7 gives op 6 and the parser, while i = 2 (op 1) matches no
        // branch and reaches throw null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new HolderBuilder(defaultInstance);
                }
                if (op == 5) {
                    return defaultInstance;
                }
                if (op != 6) {
                    // Throwing null raises a NullPointerException, so any op code without a branch
                    // fails here.
                    throw null;
                }
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    // Second read under the class lock: if two threads both saw null, the one that
                    // enters second finds the stored parser and returns it instead of building
                    // another.
                    synchronized (Attribute.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return new Attribute();
        } else {
            return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
        }
    }
}
