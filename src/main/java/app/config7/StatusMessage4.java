/*
 * Declares a type with no instance data whose default instance gets p$1 and is registered in
 * b0_2.aC at class load. bo serves that default, new instances, a MessageWrapperA, a q1_2 with a
 * null descriptor and a single lazily built w_2. The constructor reads p1_2.d, so creating any
 * instance, starting with the default, initializes p1_2 first.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage4 extends b0_2 implements h1_2 {
    public static final StatusMessage4 defaultInstance = new StatusMessage4();
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StatusMessage4.class, defaultInstance);
    }

    public StatusMessage4() {
        // p1_2.d is a static array rather than a constant, so this read initializes p1_2 if
        // needed; the value stays in this local only.
        Object[] objects = p1_2.d;
    }

    // Returns the object requested by the operation index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Operation 2 and any index outside 1 to 7 reach throw null, which raises a
        // NullPointerException instead of returning.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new StatusMessage4();
            case 4:
                return new MessageWrapperA(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // The lock and second read keep parser from being assigned twice when two
                    // threads request it at the same moment.
                    synchronized (StatusMessage4.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }
}
