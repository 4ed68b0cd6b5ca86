/*
 * Follows the dispatch pattern of ThemeBundle and ThemeSet and holds a ColorScheme field, the
 * innermost link in their chain of field types. bo answers request 1 with a byte that starts at 2,
 * builds a q1_2 from the default instance and two empty-string entries, and supplies new
 * instances, GenericMessageBuilder builders, the default instance and a single lazily made parser.
 */
package syviren;

import app.styles.ColorScheme;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ThemeConfig extends b0_2 implements h1_2 {

    public static final ThemeConfig DEFAULT_INSTANCE;

    private ColorScheme theme;

    private int bitField;
    private static volatile m1_2 PARSER;
    /**
     * Starts at 2 and becomes 0 or 1 only when bo takes its default branch.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ThemeConfig();
        // p$1 must run before the default instance is stored in b0_2.aC under ThemeConfig.class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ThemeConfig.class, DEFAULT_INSTANCE);
    }

    public ThemeConfig() {
        memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(
            int methodToInvoke, b0_2 p) {
        // Shifting down by 1 sends request 3 to case 2 and request 7 to case 6. Request 2 and any
        // other value go to default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";

                return new q1_2(ThemeConfig.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ThemeConfig();
            case 4:
                return new GenericMessageBuilder(ThemeConfig.DEFAULT_INSTANCE);
            case 5:
                return ThemeConfig.DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means it is read at most twice. The
                // re-check under the class lock keeps the parser to one w_2.
                m1_2 parserCopy = ThemeConfig.PARSER;
                if (parserCopy == null) {
                    synchronized (ThemeConfig.class) {
                        parserCopy = ThemeConfig.PARSER;
                        if (parserCopy == null) {
                            parserCopy = new w_2(
                                    ThemeConfig.DEFAULT_INSTANCE);
                            ThemeConfig.PARSER = parserCopy;
                        }
                    }
                }
                return parserCopy;
            default:
                byte b;
                // A null p records 0, and any other p records 1. For example, bo(2, this) stores 1
                // and returns null.
                if (p == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }


}
