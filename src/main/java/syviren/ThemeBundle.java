/*
 * Answers numbered requests through bo, in the same shape as ConfigMessage. It reports or records
 * an initialization byte, builds a q1_2 from the default instance with two empty-string entries,
 * and creates instances, GenericMessageBuilder builders and one shared parser. Its ThemeSet field
 * starts a chain of field types: ThemeSet holds a ThemeConfig, which holds a ColorScheme.
 */
package syviren;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ThemeBundle extends b0_2 implements h1_2 {

    public static final ThemeBundle DEFAULT_INSTANCE;

    private ThemeSet themeSet;

    private int bitField;
    private static volatile m1_2 PARSER;
    /**
     * Holds 2 until the default branch of bo stores 0 for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ThemeBundle();
        // p$1 runs on the default instance before b0_2.aC maps this class to it.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ThemeBundle.class, DEFAULT_INSTANCE);
    }

    public ThemeBundle() {
        memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(
            int methodToInvoke, b0_2 p) {
        // Offset by 1: requests 1 and 3 to 7 reach cases 0 and 2 to 6. Request 2, or any other
        // value, reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";

                return new q1_2(ThemeBundle.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ThemeBundle();
            case 4:
                return new GenericMessageBuilder(ThemeBundle.DEFAULT_INSTANCE);
            case 5:
                return ThemeBundle.DEFAULT_INSTANCE;
            case 6:
                // Locking on the class and re-reading means only one w_2 is stored, even when two
                // threads call bo(7, ...) at once.
                m1_2 parserCopy = ThemeBundle.PARSER;
                if (parserCopy == null) {
                    synchronized (ThemeBundle.class) {
                        parserCopy = ThemeBundle.PARSER;
                        if (parserCopy == null) {
                            parserCopy = new w_2(
                                    ThemeBundle.DEFAULT_INSTANCE);
                            ThemeBundle.PARSER = parserCopy;
                        }
                    }
                }
                return parserCopy;
            default:
                byte b;
                // bo(2, null) stores 0 and bo(2, x) stores 1. Both return null, and later bo(1,
                // ...) calls report the stored byte.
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
