/*
 * Declares a message type whose bo turns a method code into a result: 1 gives the byte 1, 3 a q1_2
 * over the default instance, 4 a new instance, 5 a ProtoBuilderWrapperAlt, 6 the default instance
 * and 7 the shared parser. The static block creates DEFAULT_INSTANCE, runs p$1 on it and registers
 * it in b0_2.aC keyed by FeatureStyle.class.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The style of one of a tile's overlay features (GlVectorTile gathers them with its feature styles); it declares no fields of its own. */
public final class FeatureStyle extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final FeatureStyle DEFAULT_INSTANCE;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                return new q1_2(FeatureStyle.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new FeatureStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(FeatureStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return FeatureStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                // The volatile field is read once and then checked again under the class lock, so
                // simultaneous first calls create a single w_2 and later calls never take the
                // lock.
                m1_2 parser = FeatureStyle.PARSER;
                if (parser == null) {
                    synchronized (FeatureStyle.class) {
                        parser = FeatureStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            FeatureStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Method code 2 and any code outside 1 to 7 end here, and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new FeatureStyle();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FeatureStyle.class, FeatureStyle.DEFAULT_INSTANCE);
    }
}
