/*
 * Field-less message class whose bo dispatches on dynamicMethod minus one. Case 0 returns 1, case
 * 2 a q1_2 over the default instance with a null array, and case 3 a new PlainStyle. Case 4
 * returns a ProtoBuilderWrapperAlt, case 5 the default instance, and case 6 a lazily created w_2
 * parser. The static block sets up DEFAULT_INSTANCE, the object those cases pass along or return.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PlainStyle extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final PlainStyle DEFAULT_INSTANCE;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                // With no fields to describe, null is handed to q1_2 instead of an array.
                return new q1_2(PlainStyle.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new PlainStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(PlainStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return PlainStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = PlainStyle.PARSER;
                if (parser == null) {
                    synchronized (PlainStyle.class) {
                        // A second check under the class lock means racing threads create and
                        // store only one w_2; the volatile write makes it visible to lock-free
                        // reads.
                        parser = PlainStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PlainStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Reached by dynamicMethod 2 and by codes outside 1 to 7, which raise a
                // NullPointerException via throw null.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new PlainStyle();
        // p$1() runs before the instance is put into b0_2.aC keyed by PlainStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PlainStyle.class, PlainStyle.DEFAULT_INSTANCE);
    }
}
