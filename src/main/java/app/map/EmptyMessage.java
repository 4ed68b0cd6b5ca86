/*
 * A type with no instance fields whose bo answers the generic operations by methodToInvoke minus
 * one. It shares one default instance and one lazily created parser across all callers.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage defaultInstance;
    private static volatile m1_2 parser;

    public EmptyMessage() {
        // reads the library's shared array; the value is not kept
        Object[] elements = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0: {
                // With no instance state to check, case 0 always reports 1.
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                // Passes null where field-bearing types pass an array of entries.
                return new q1_2(defaultInstance, "", null);
            }
            case 3: {
                return new EmptyMessage();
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
                    synchronized (EmptyMessage.class) {
                        currentParser = parser;
                        // The second null check, under the lock, keeps two racing threads from
                        // each storing their own w_2.
                        if (currentParser == null) {
                            currentParser = new w_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
        }
        // Any methodToInvoke outside 1 and 3 to 7, such as 2, ends here; throwing null raises a
        // NullPointerException.
        throw null;
    }

    static {
        EmptyMessage instance = new EmptyMessage();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(EmptyMessage.class, instance);
    }
}
