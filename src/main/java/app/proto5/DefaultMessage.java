package app.proto5;

import app.messages2.SettingsBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DefaultMessage extends b0_2 implements h1_2 {
    public static final DefaultMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    static {
        DefaultMessage messagePreliminaryCheck = new DefaultMessage();
        DEFAULT_INSTANCE = messagePreliminaryCheck;
        messagePreliminaryCheck.p$1();
        b0_2.aC.put(DefaultMessage.class, messagePreliminaryCheck);
    }

    @Override
    public final Object bo(int i, b0_2 obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new q1_2(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        if (i2 == 3) {
            return new DefaultMessage();
        }
        if (i2 == 4) {
            return new SettingsBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw null;
        }
        m1_2 litePreliminaryCheck = parser;
        m1_2 lite;
        if (litePreliminaryCheck == null) {
            synchronized (DefaultMessage.class) {
                lite = parser;
                if (lite == null) {
                    lite = new w_2(DEFAULT_INSTANCE);
                    parser = lite;
                }
            }
            return lite;
        }
        return litePreliminaryCheck;
    }
}
