/*
 * Declares a message type carrying three public numbers, with one default instance that the static
 * block registers in b0_2.aC at class load. Generic operations go through bo, keyed by method
 * code.
 */
package styling;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The style a tile's label entry carries in its style extension
 * (app.messages4.MessageExtensions.styleExtension): the indoor level it is drawn on, by the level's
 * id (cell id and fingerprint) and number.
 */
public final class Style extends b0_2 implements h1_2 {
    public long cellId;
    public long fprint;
    public int levelNumber;
    private static volatile m1_2 PARSER;
    public static final Style DEFAULT_INSTANCE;

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        // The code is shifted down by one; bo(5, x) reaches case 4 and returns a
        // ProtoBuilderWrapperAlt over the default instance.
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                return new q1_2(Style.DEFAULT_INSTANCE, "", null);
            }

            case 3: {
                return new Style();
            }

            case 4: {
                return new app.messages4.ProtoBuilderWrapperAlt(Style.DEFAULT_INSTANCE);
            }

            case 5: {
                return Style.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = Style.PARSER;
                // Double-checked under the class lock, so the parser is built once and the
                // volatile field shares it across threads.
                if (parser == null) {
                    synchronized (Style.class) {
                        parser = Style.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            Style.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // throw null raises a NullPointerException, so any code without a case here fails
                // instead of returning a value.
                throw null;
            }
        }
    }

    static {
        // The default instance is made, has p$1 called on it, and only then is registered under
        // this class.
        DEFAULT_INSTANCE = new Style();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Style.class, Style.DEFAULT_INSTANCE);
    }
}
