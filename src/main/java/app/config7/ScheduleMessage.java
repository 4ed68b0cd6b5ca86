/*
 * Holds two private nested references, an ItemMessage and a SettingsConfig, plus a memoized byte,
 * and registers its p$1-prepared default instance in b0_2.aC at class load. Its bo differs from
 * the simpler types: operation 1 reports the memoized byte instead of a constant, and operation 2
 * or any unmatched index records a result in that byte rather than throwing.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class ScheduleMessage extends b0_2 implements h1_2 {
    public static final ScheduleMessage defaultInstance = new ScheduleMessage();
    private static volatile m1_2 parser;
    private int bitField0;
    private ItemMessage nested;
    private SettingsConfig options;
    /**
     * 2 marks that no result has been recorded yet; the default branch of bo overwrites it with 1
     * or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ScheduleMessage.class, defaultInstance);
    }

    public ScheduleMessage() {
        // Reading the static array p1_2.d triggers p1_2's class initialization the first time any
        // instance is built, defaultInstance included.
        Object[] objects = p1_2.d;
    }

    // Returns the object requested by the operation index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return new q1_2(defaultInstance, "", fieldInfo);
            case 3:
                return new ScheduleMessage();
            case 4:
                return new SessionMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (ScheduleMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            // Trace: a fresh instance answers bo(1, x) with 2; bo(2, null) stores 0 and returns
            // null, after which bo(1, x) answers 0; a non-null second argument stores 1 instead.
            default:
                if (generatedMessage == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
        }
    }
}
