/*
 * Message type with a name field, served through one dispatch method. The static block creates the
 * default instance, runs p$1 on it and stores it in b0_2.aC under Label.class. bo then maps
 * ordinals to results: the constant 1 for 1, info built on the default instance for 3, a new Label
 * for 4, a NoticeBuilder for 5, the default for 6 and a lazily created parser for 7.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Label extends b0_2 implements h1_2 {
    /**
     * Created once at class load; bo wraps this same object in every builder, info object and
     * parser it hands out.
     */
    public static final Label DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField;
    public String name = "";

    static {
        Label m = new Label();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(Label.class, m);
    }

    public Label() {
        Object[] objArr = p1_2.d;
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Constant answer for ordinal 1; Label keeps no per-instance flag for it.
        if (i == 1) return (byte) 1;
        if (i == 3) {
            Object[] objArr = {"", ""};
            Label label = DEFAULT_INSTANCE;
            return new q1_2(label, "", objArr);
        }
        if (i == 4) {
            return new Label();
        }
        if (i == 5) {
            return new NoticeBuilder(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals outside 1 and 3 to 7 throw a NullPointerException through throw null.
        if (i != 7) {
            throw null;
        }
        // The volatile field is checked, then rechecked under the class lock, so concurrent first
        // calls share one w_2 parser.
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (Label.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
