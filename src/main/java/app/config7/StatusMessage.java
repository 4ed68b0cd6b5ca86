/*
 * A status class with no fields, whose bo dispatcher returns an ElementWrapper built over
 * DEFAULT_INSTANCE, a w_2 built once under the class lock, and a q1_2 with a null objects array.
 * Like NavigationOptions, it keeps memoizedIsInitialized. Code 1 reports that byte, which starts
 * at 2, and any unlisted code rewrites it to 0 or 1 depending on whether the second argument is
 * null. Static setup runs p$1 on DEFAULT_INSTANCE and stores it in b0_2.aC.
 */
package app.config7;

import app.proto12.ElementWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        switch (i-1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 3:
                return new StatusMessage();
            case 4:
                return new ElementWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (StatusMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                StatusMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            default:
                // Unknown codes do not throw here. The byte is updated and null is returned, so
                // after bo(2, this) a call to bo(1, x) gives 1.
                memoizedIsInitialized = iTypedValue == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
    private byte memoizedIsInitialized = 2;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(StatusMessage.class, DEFAULT_INSTANCE);
    }
    public StatusMessage() {
        Object[] objArr = p1_2.d;
    }
}
