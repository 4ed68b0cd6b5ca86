/*
 * Message with two j0_2 list fields, pointIcons and pointLabels, both starting as the static
 * c0_2.e object. bo switches on dynamicMethod minus one. It returns 1 for case 0, a q1_2 built
 * from the default instance and a two-string array for case 2, and a new PointStyle for case 3.
 * Case 4 gives a HolderBuilder, case 5 the default instance, and case 6 a parser made once and
 * then reused. The static block builds and registers DEFAULT_INSTANCE.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PointStyle extends b0_2 implements h1_2 {
    public j0_2 pointIcons;
    public j0_2 pointLabels;
    public static final PointStyle DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public PointStyle() {
        // Through the chained assignment both fields share one c0_2.e object, the same start value
        // IntListHolder.ints uses. Neither field holds a list of its own until replaced.
        this.pointLabels = (this.pointIcons = c0_2.e);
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
                return new q1_2(PointStyle.DEFAULT_INSTANCE, info, objects);
            }

            case 3: {
                return new PointStyle();
            }

            case 4: {
                return new HolderBuilder(PointStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return PointStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = PointStyle.PARSER;
                if (parser == null) {
                    synchronized (PointStyle.class) {
                        // Re-read under the class lock so two threads that saw null store just one
                        // w_2; volatile makes the stored parser visible without locking.
                        parser = PointStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PointStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // dynamicMethod 2 and codes outside 1 to 7 land here, where throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new PointStyle();
        // p$1() runs before the instance enters b0_2.aC under PointStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PointStyle.class, PointStyle.DEFAULT_INSTANCE);
    }
}
