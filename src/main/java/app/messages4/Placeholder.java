/*
 * Defines an empty message that extends b0_2 and implements h1_2 and keeps no memoized state. bo
 * reports an initialized byte of 1 unconditionally, serves the shared default instance, new
 * instances, a ProtoBuilderWrapperAlt and a parser created once, and throws for every other code.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Placeholder extends b0_2 implements h1_2 {
    public static final Placeholder defaultInstance = new Placeholder();
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Placeholder.class, defaultInstance);
    }

    public Placeholder() {
        // Reads the shared empty array constant.
        Object[] objectArrayList = p1_2.d;
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                // With no memoizedIsInitialized field, code 1 answers a boxed byte 1 each time.
                return (byte) 1;
            case 2:
                Placeholder defaultInstance2 = Placeholder.defaultInstance;
                return new q1_2(defaultInstance2, "", null);
            case 3:
                return new Placeholder();
            case 4:
                return new ProtoBuilderWrapperAlt(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Placeholder.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                // Codes with no case, including 2, end in a NullPointerException, since throwing
                // null raises one; nothing is recorded.
                throw null;
        }
    }
}
