/*
 * Holds flags active, paused, expired and enabled, retry settings, and start and end state
 * messages, tracked through bitField0. The static block prepares DEFAULT_INSTANCE and stores it in
 * b0_2.aC under this class. bo serves numbered requests with byte 1, a q1_2 object, a fresh
 * instance, a SessionBuilder, the default instance or a shared w_2 parser. disableExpiry is the
 * only mutator shown.
 */
package app.proto13;

import app.imaging.EnumValueVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionMessage2 extends b0_2 implements h1_2 {
    public int bitField0;
    public boolean active;
    public boolean paused;
    private ConfigMessage2 endState;
    private boolean expired;
    public int retryDelay;
    public int retryCount;
    private MapEntryMessage startState;
    public boolean enabled;
    private static volatile m1_2 PARSER;
    public static final SessionMessage2 DEFAULT_INSTANCE = new SessionMessage2();

    public SessionMessage2() {
        // These are the only non-zero defaults: retryCount 6, retryDelay 1, enabled true. Every
        // other field starts at false, 0 or null.
        this.retryCount = 6;
        this.retryDelay = 1;
        this.enabled = true;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SessionMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The array is handed positionally to q1_2, with EnumValueVerifier.SESSION_TYPE in
                // the third slot and EnumVerifier.RETRY_MODE in the fifth.
                Object[] objArr = {"", "", EnumValueVerifier.SESSION_TYPE, "", EnumVerifier.RETRY_MODE, "", "", "", "", "", ""};
                SessionMessage2 sessionMessage2 = DEFAULT_INSTANCE;
                return new q1_2(sessionMessage2, "", objArr);
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            // Request codes 2 and anything outside 1 to 7 end here with a
                            // NullPointerException.
                            throw null;
                        }
                        m1_2 liteParser = PARSER;
                        // Double-checked locking over the volatile PARSER yields exactly one w_2,
                        // even under concurrent first calls.
                        if (liteParser == null) {
                            synchronized (SessionMessage2.class) {
                                liteParser = PARSER;
                                if (liteParser == null) {
                                    liteParser = new w_2(DEFAULT_INSTANCE);
                                    PARSER = liteParser;
                                }
                            }
                        }
                        return liteParser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SessionBuilder(DEFAULT_INSTANCE);
            }
            return new SessionMessage2();
        }
        return (byte) 1;
    }

    /**
     * Sets bit value 16 in bitField0 while storing false. The flag word then records expired as
     * set even though its value equals the default.
     */
    public final void disableExpiry() {
        this.bitField0 |= 16;
        this.expired = false;
    }
}
