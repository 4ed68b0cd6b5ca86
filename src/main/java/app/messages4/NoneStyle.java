/*
 * Message class without instance fields; bo maps dynamicMethod minus one to a result. Case 0
 * returns 1, case 2 a q1_2 over the default instance with a null array, and case 3 a new
 * NoneStyle. Case 4 returns a ProtoBuilderWrapperAlt, case 5 the default instance, and case 6 a
 * w_2 parser that is built once and then reused. The static initializer creates and registers the
 * shared default instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NoneStyle extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final NoneStyle DEFAULT_INSTANCE;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                // A null array is passed because the class declares no fields, unlike FillStyle or
                // LineStyle.
                return new q1_2(NoneStyle.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new NoneStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(NoneStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return NoneStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = NoneStyle.PARSER;
                if (parser == null) {
                    synchronized (NoneStyle.class) {
                        // Re-read inside the synchronized block so only one w_2 is stored when
                        // threads race. The volatile field lets later readers skip the lock.
                        parser = NoneStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            NoneStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // dynamicMethod 2, or a code outside 1 to 7, lands here and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new NoneStyle();
        // p$1() is called before the instance is stored in b0_2.aC under NoneStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NoneStyle.class, NoneStyle.DEFAULT_INSTANCE);
    }
}
