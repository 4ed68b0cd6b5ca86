/*
 * A message holding one boolean and five int settings, with all its behaviour routed through the
 * selector method bo. Class loading builds DEFAULT_INSTANCE, calls p$1 on it and files it in
 * b0_2.aC under ConfigMessage.class, so the instance is in place before any bo call returns it.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2 implements h1_2 {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile m1_2 PARSER;
    public boolean isActive;
    public int maxSpeed;
    public int mode;
    public int priority;
    public int retryCount;
    public int timeoutMillis;

    static {
        ConfigMessage configMessage = DEFAULT_INSTANCE;
        configMessage.p$1();
        b0_2.aC.put(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Selectors are shifted down by one, so bo(1, x) hits case 0 and bo(7, x) hits case 6.
        // bo(2, x) and any value outside 1 to 7 reach throw null, which raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // RANGE_ZERO_TO_THREE in this array accepts only 0 to 3 through its a(int).
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RangeOption.RANGE_ZERO_TO_THREE, ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new PositionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (ConfigMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
