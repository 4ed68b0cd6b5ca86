/*
 * Message class with no instance fields, whose bo turns dynamicMethod minus one into a result.
 * Case 0 returns 1. Case 2 gives a q1_2 over the default instance with a null array, and case 3 a
 * new MarkerStyle. Case 4 gives a ProtoBuilderWrapperAlt, case 5 the default instance, and case 6
 * a w_2 parser made on first request. The static initializer builds the default instance these
 * cases share.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MarkerStyle extends b0_2 implements h1_2 {
    public static final MarkerStyle DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                // With no fields declared, null is passed where the classes with fields pass an
                // array of strings.
                return new q1_2(MarkerStyle.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new MarkerStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(MarkerStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return MarkerStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = MarkerStyle.PARSER;
                if (parser == null) {
                    synchronized (MarkerStyle.class) {
                        // Checked again under the class lock so racing threads store a single w_2;
                        // volatile publishes it to later unlocked reads.
                        parser = MarkerStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            MarkerStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // dynamicMethod 2 and codes outside 1 to 7 reach this branch and get a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new MarkerStyle();
        // p$1() runs before registration in b0_2.aC under MarkerStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(MarkerStyle.class, MarkerStyle.DEFAULT_INSTANCE);
    }
}
