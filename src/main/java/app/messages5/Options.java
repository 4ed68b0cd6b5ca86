/*
 * Holds a settings list and, when the class loads, builds a descriptor that links its default
 * instance with LiteSettingsMessage.DEFAULT_INSTANCE. Its bo answers numbered requests like the
 * other messages here, with VerbContext.class in the q1_2 array and ExtendedBuilder as its
 * builder.
 */
package app.messages5;

import app.proto.lite.LiteSettingsMessage;
import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Options extends b0_2 implements h1_2 {

    /**
     * Final, but assigned only in the static block, after DEFAULT_INSTANCE exists.
     */
    public static final a0_2 descriptor;
    private static volatile m1_2 PARSER;
    public static final Options DEFAULT_INSTANCE = new Options();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Options.class, DEFAULT_INSTANCE);
        // Must come after the two lines above: b0_2.C receives DEFAULT_INSTANCE twice, and it
        // would be null if this ran before that field's initializer.
        descriptor = b0_2.C(LiteSettingsMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 12145669, k2_2.MESSAGE);
    }

    public s0 settings = p1_2.e;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Code 1 always yields 1 here, since no initialized state is kept; code 2 and unlisted
        // codes reach throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", VerbContext.class});
            case 3:
                return new Options();
            case 4:
                return new ExtendedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Options.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
