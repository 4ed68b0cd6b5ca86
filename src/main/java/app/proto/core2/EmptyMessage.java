/*
 * Defines a message class with no fields. Its bo method returns 1 for code 1 and a q1_2 with a
 * null array for code 3. For codes 4 to 6 it returns a new instance, an ElementWrapper or
 * DEFAULT_INSTANCE, and for code 7 it returns a cached w_2. Any other code, including 2, reaches
 * throw null and so raises NullPointerException.
 */
package app.proto.core2;

import app.proto12.ElementWrapper;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {

    private static volatile m1_2 parser;

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        // Static initializers run in text order, so this block runs after DEFAULT_INSTANCE is
        // assigned, and both p$1 and the put see a non-null instance.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the method code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg1) {
        int idx = method - 1;
        switch (idx) {
        case 0: {
            return (byte) 1;
        }
        case 2: {
            EmptyMessage defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", null);
        }
        case 3: {
            return new EmptyMessage();
        }
        case 4: {
            return new ElementWrapper(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            m1_2 cached = parser;
            if (cached == null) {
                synchronized (EmptyMessage.class) {
                    cached = parser;
                    if (cached == null) {
                        cached = new w_2(DEFAULT_INSTANCE);
                        parser = cached;
                    }
                }
            }
            return cached;
        }
        }
        throw null;
    }
}
