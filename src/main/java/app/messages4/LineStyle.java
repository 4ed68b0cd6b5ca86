/*
 * Message with two j0_2 list fields, lineSegments and lineNames, both starting as the static
 * c0_2.e object. bo switches on dynamicMethod minus one. It returns 1 for case 0, a q1_2 built
 * from the default instance and a two-string array for case 2, and a new LineStyle for case 3.
 * Case 4 gives a HolderBuilder, case 5 the default instance, and case 6 a parser created once. The
 * static block creates DEFAULT_INSTANCE and registers it.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LineStyle extends b0_2 implements h1_2 {
    public j0_2 lineSegments;
    public j0_2 lineNames;
    private static volatile m1_2 PARSER;
    public static final LineStyle DEFAULT_INSTANCE;

    public LineStyle() {
        // The chained assignment gives both fields the very same c0_2.e object, the start value
        // IntListHolder.ints also uses. No list is owned by this instance until something replaces
        // it.
        this.lineNames = (this.lineSegments = c0_2.e);
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                final Object[] objects = {"", ""};
                final String info = "";
                return new q1_2(LineStyle.DEFAULT_INSTANCE, info, objects);
            }

            case 3: {
                return new LineStyle();
            }

            case 4: {
                return new HolderBuilder(LineStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return LineStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = LineStyle.PARSER;
                if (parser == null) {
                    synchronized (LineStyle.class) {
                        // Re-read under the lock: two threads that both saw null cannot each store
                        // a w_2, and the volatile write makes the parser visible to readers that
                        // skip the lock.
                        parser = LineStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            LineStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Reached for dynamicMethod 2 and any code outside 1 to 7; throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new LineStyle();
        // p$1() is applied before the instance goes into b0_2.aC under LineStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LineStyle.class, LineStyle.DEFAULT_INSTANCE);
    }
}
