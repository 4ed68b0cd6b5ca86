/*
 * Holds one string and two ints and answers numbered requests from its b0_2 base through bo. A
 * request can yield a constant 1, a q1_2 over the default instance with FeatureFilter.TYPE_FOUR in
 * its array, a new instance, an ExtendedBuilder, the default instance or the shared parser.
 */
package app.messages5;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Annotation2 extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        // The switch subtracts one from the code, so code 1 gets the constant and code 7 gets the
        // parser; code 2 and any unlisted code reach throw null, a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FeatureFilter.TYPE_FOUR, ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Annotation2();
            case 4:
                return new ExtendedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Annotation2.class) {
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

    private static volatile m1_2 PARSER;
    public static final Annotation2 DEFAULT_INSTANCE = new Annotation2();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the object put in b0_2.aC under
        // Annotation2.class is not null.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Annotation2.class, DEFAULT_INSTANCE);
    }

    public String text = "";
    public int x;
    public int y;

    public Annotation2() {
    }
}
