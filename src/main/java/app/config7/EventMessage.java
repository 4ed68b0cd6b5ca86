/*
 * Carries event data in public fields that other code writes directly, with bitField0 recording
 * which of them are set. It answers lifecycle requests through bo. Nothing in this class reads or
 * writes those fields itself. bo deals only in the shared default instance, new instances, a
 * SessionMessageBuilder, a q1_2 descriptor and a parser. The parser is made on first request under
 * the class lock and cached in a volatile static.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EventMessage extends b0_2
implements h1_2 {
    public static final EventMessage defaultInstance = new EventMessage();
    private static volatile m1_2 parser;
    // Presence bits; bit 4 marks settings as set.
    public int bitField0;
    public navigation.messages2.SettingsConfig settings;
    // Bits 1/2/32/64: duration, name, enabled, pair (written by maps.telemetry.BaseEvent).
    public long durationMillis;
    public String name;
    public boolean enabled;
    public app.navigation.proto2.PairMessage pair;
    // Bit 128: the app state an AbstractEvent fills in (maps.telemetry.AbstractEvent.fillEvent).
    public app.navigation.proto2.AppSettings appSettings;
    // Bit 0x2000: the event's NavOptions (written by maps.telemetry.LayerListEvent; app.request.RouteRequest's
    // ServiceInfo.navOptions, bit 8192, is the same field: join when RouteRequest lands).
    public NavOptions navOptions;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(EventMessage.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        m1_2 liteParser;
        // Request numbers start at 1, and subtracting 1 lets the checks compare against 0 and 2 to
        // 6. So bo(6, x) returns the default instance and bo(5, x) returns a new
        // SessionMessageBuilder.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                liteParser = parser;
                                if (liteParser == null) {
                                    // The second check inside the lock matters. If two threads
                                    // both saw null, only the first to enter creates the w_2, and
                                    // the second returns that same parser.
                                    synchronized (EventMessage.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // Request 2 and unknown numbers fail here with a NullPointerException.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new SessionMessageBuilder(defaultInstance);
                }
                return new EventMessage();
            }
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", null);
        }
        // There is no memoized flag, so request 1 always reports 1.
        return (byte)1;
    }
}
