/*
 * Message holding one int list, ints, which every new instance starts as the static c0_2.e object.
 * bo subtracts one from dynamicMethod and switches. Case 0 returns 1, case 2 a q1_2 over the
 * default instance, case 3 a new holder, case 4 an IntListBuilder, case 5 the default instance,
 * and case 6 a w_2 parser built on first use. IntListBuilder.appendInt is the shown writer of
 * ints.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntListHolder extends b0_2 implements h1_2 {
    public j0_2 ints;
    public static final IntListHolder DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public IntListHolder() {
        // Since c0_2.e is shared by all new holders, appendInt swaps the field for b0_2.G's copy
        // when the list's a flag is unset, before adding a value.
        this.ints = c0_2.e;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                return new q1_2(IntListHolder.DEFAULT_INSTANCE, "", new Object[] { "" });
            }

            case 3: {
                return new IntListHolder();
            }

            case 4: {
                return new IntListBuilder(IntListHolder.DEFAULT_INSTANCE);
            }

            case 5: {
                return IntListHolder.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = IntListHolder.PARSER;
                if (parser == null) {
                    synchronized (IntListHolder.class) {
                        // The second null check runs under the class lock, so two threads that
                        // both found PARSER null still store only one w_2. The volatile field
                        // publishes it to later lock-free reads.
                        parser = IntListHolder.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            IntListHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // dynamicMethod 2 and codes outside 1 to 7 end here with a NullPointerException
                // from throw null.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new IntListHolder();
        // p$1() runs before the instance is put into b0_2.aC keyed by LineStyle's sibling pattern,
        // here IntListHolder.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(IntListHolder.class, IntListHolder.DEFAULT_INSTANCE);
    }
}
