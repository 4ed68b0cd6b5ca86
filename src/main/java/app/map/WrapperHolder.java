/*
 * Holds a private count and a WrapperMessage, and handles generic operations in bo by
 * methodToInvoke minus one. It draws on a class-wide default instance and a parser created once
 * when first asked for.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class WrapperHolder extends b0_2 implements h1_2 {
    public static final WrapperHolder defaultInstance;
    private int count;
    private WrapperMessage detail;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0: {
                // No memoized byte is kept, so methodToInvoke 1 always yields 1.
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            }
            case 3: {
                return new WrapperHolder();
            }
            case 4: {
                return new ad.GenericBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                m1_2 currentParser = parser;
                if (currentParser == null) {
                    synchronized (WrapperHolder.class) {
                        currentParser = parser;
                        // This inner null check stops two threads that both saw null from each
                        // storing a w_2.
                        if (currentParser == null) {
                            currentParser = new w_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
        }
        // methodToInvoke 2, or anything outside 1 to 7, ends here and raises NullPointerException.
        throw null;
    }

    static {
        // Runs once; the same object becomes defaultInstance and the value put into b0_2.aC.
        WrapperHolder instance = new WrapperHolder();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(WrapperHolder.class, instance);
    }
}
