/*
 * Message class with five public int fields that stay 0 until set, since it declares no
 * constructor of its own. Its only method, bo, switches on dynamicMethod minus one. Depending on
 * the code it returns a status byte, a q1_2 built over the default instance, a new FillStyle, a
 * ProtoBuilderWrapperAlt bound to the default instance, the default instance itself, or a w_2
 * parser made once and shared. The static initializer creates and registers DEFAULT_INSTANCE,
 * which those cases hand out.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FillStyle extends b0_2 implements h1_2 {
    public int fillFlags;
    public int fillZIndex;
    public int fillAlpha;
    public int patternId;
    public int fillColor;
    public static final FillStyle DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        // The codes are shifted by one: dynamicMethod 1 hits case 0 and returns 1, and 7 hits case
        // 6. A code of 2, or any value outside 1 to 7, falls to default.
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                final Object[] objects = {"", "", "", "", ""};
                final String info = "";
                return new q1_2(FillStyle.DEFAULT_INSTANCE, info, objects);
            }

            case 3: {
                return new FillStyle();
            }

            case 4: {
                return new ProtoBuilderWrapperAlt(FillStyle.DEFAULT_INSTANCE);
            }

            case 5: {
                return FillStyle.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = FillStyle.PARSER;
                if (parser == null) {
                    synchronized (FillStyle.class) {
                        // A second read under the class lock stops two threads that both saw null
                        // from each storing their own w_2. Because PARSER is volatile, readers
                        // that skip the lock see the parser fully built.
                        parser = FillStyle.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            FillStyle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new FillStyle();
        // p$1() runs on the instance before it is put into b0_2.aC under FillStyle.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FillStyle.class, FillStyle.DEFAULT_INSTANCE);
    }
}
