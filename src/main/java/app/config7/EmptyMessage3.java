/*
 * Defines a message type with no fields, driven entirely through bo, which picks an operation by
 * index. The static initializer builds the one default instance that most branches of bo hand out
 * or build from. The parser is created lazily and cached on the first request for it.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage3 extends b0_2
        implements h1_2 {
    public EmptyMessage3() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // The index is shifted down by one, so methodToInvoke 1 reaches case 0 and 7 reaches case
        // 6. Index 2, and any value outside 1 to 7, falls to default, where throw null raises a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new SimpleMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                // Double-checked locking: once a parser exists, the volatile read returns it
                // without taking the lock. The second read inside the lock keeps two racing
                // threads from each creating one.
                if (localParser == null) {
                    synchronized (EmptyMessage3.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    public static EmptyMessage3 defaultInstance;

    static {
        EmptyMessage3 defaultInstance = new EmptyMessage3();
        EmptyMessage3.defaultInstance = defaultInstance;
        // The static field is assigned before p$1 runs and before the instance is registered in
        // b0_2.aC under this class.
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage3.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
