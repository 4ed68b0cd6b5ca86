/*
 * Sits between ThemeBundle and ThemeConfig in the chain of field types and answers the same
 * numbered requests through bo. A cached byte starting at 2 is reported for request 1 and
 * rewritten by the default branch. Other requests yield a q1_2 over the default instance, a new
 * instance, a GenericMessageBuilder, the default instance, or a parser built once and then shared.
 */
package syviren;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ThemeSet extends b0_2 implements h1_2 {
    public static final ThemeSet DEFAULT_INSTANCE;
    /**
     * Null until the first bo(7, ...) call. Being volatile, it publishes the fully built w_2 to
     * every thread.
     */
    private static volatile m1_2 PARSER;

    private ThemeConfig settings;

    private int bitField;
    /**
     * Set to 2 by the constructor. Only the default branch of bo changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ThemeSet();
        DEFAULT_INSTANCE.p$1();
        // Registered under ThemeSet.class only after p$1 has returned on the instance.
        b0_2.aC.put(ThemeSet.class, DEFAULT_INSTANCE);
    }

    public ThemeSet() {
        memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(
            int methodToInvoke, b0_2 p) {
        // Request 1 maps to case 0, requests 3 to 7 map to cases 2 to 6, and everything else goes
        // to default.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";

                return new q1_2(ThemeSet.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ThemeSet();
            case 4:
                return new GenericMessageBuilder(ThemeSet.DEFAULT_INSTANCE);
            case 5:
                return ThemeSet.DEFAULT_INSTANCE;
            case 6:
                m1_2 parserCopy = ThemeSet.PARSER;
                // The fast path skips the lock once the parser exists. Inside the lock, the second
                // null check prevents a duplicate w_2.
                if (parserCopy == null) {
                    synchronized (ThemeSet.class) {
                        parserCopy = ThemeSet.PARSER;
                        if (parserCopy == null) {
                            parserCopy = new w_2(
                                    ThemeSet.DEFAULT_INSTANCE);
                            ThemeSet.PARSER = parserCopy;
                        }
                    }
                }
                return parserCopy;
            default:
                byte b;
                // Writes 0 for a null p and 1 otherwise, so bo(2, null) followed by bo(1, null)
                // returns 0.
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
