/*
 * Keeps a registered default TimeoutSettings with two int fields. bo maps codes to the byte 1, a
 * q1_2 given a three-element array, a new instance, a WrappedMessage around the default, the
 * default itself, or a w_2 cached after its first creation.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimeoutSettings extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final TimeoutSettings defaultInstance;
    static {
        defaultInstance = new TimeoutSettings();
        defaultInstance.p$1();
        b0_2.aC.put(TimeoutSettings.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 object) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The third entry is the static TimeoutMode.verifier object, read each time this
            // branch runs and placed after two string entries.
            Object[] objArr = new Object[]{"", "", TimeoutMode.verifier};
            TimeoutSettings defaultInstance = TimeoutSettings.defaultInstance;
            return new q1_2(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new TimeoutSettings();
        }
        if (i2 == 4) {
            return new WrappedMessage(TimeoutSettings.defaultInstance);
        }
        if (i2 == 5) {
            return TimeoutSettings.defaultInstance;
        }
        if (i2 == 6) {
            // The volatile field is copied into a local, so it is read only once on the fast path.
            m1_2 parser = TimeoutSettings.parser;
            if (parser == null) {
                synchronized (TimeoutSettings.class) {
                    m1_2 parser2 = TimeoutSettings.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(TimeoutSettings.defaultInstance);
                        TimeoutSettings.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }

    // ========================================
    // 字段
    // ========================================

    public int timeoutMillis;
    /**
     * retryCount is private while timeoutMillis is public, so only this class can read or change
     * retryCount. Both fields start at 0.
     */
    private int retryCount;

}
