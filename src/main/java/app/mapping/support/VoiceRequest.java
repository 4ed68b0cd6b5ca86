/*
 * Message type holding session and text configs, an ErrorLog, a rate and a volume, built and
 * registered at class load just like VoiceConfig. Its bo differs in two ways. Ordinal 0 returns a
 * memoized byte instead of a constant. Any unlisted ordinal records whether the passed message is
 * null and returns null rather than throwing.
 */
package app.mapping.support;

import app.config7.SessionConfig;
import app.config7.TextConfig;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VoiceRequest extends b0_2 implements h1_2 {
    public static final VoiceRequest defaultInstance;
    private static volatile m1_2 parser;
    public SessionConfig audioConfig;
    public ErrorLog cacheStore;
    /**
     * Starts at 2 until a bo call with an unlisted ordinal stores 0 or 1; for example, bo(2, null)
     * stores 0, and a later bo(1, null) then returns 0.
     */
    private byte memoizedIsInitialized = 2;
    public int rate;
    public TextConfig textConfig;
    public int volume;

    static {
        VoiceRequest instance = new VoiceRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(VoiceRequest.class, instance);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            // Uses the same double-checked locking as VoiceConfig: a volatile
                            // read, a recheck under the class lock, and one shared w_2.
                            m1_2 parser = VoiceRequest.parser;
                            if (parser == null) {
                                synchronized (VoiceRequest.class) {
                                    parser = VoiceRequest.parser;
                                    if (parser == null) {
                                        parser = new w_2(VoiceRequest.defaultInstance);
                                        VoiceRequest.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return VoiceRequest.defaultInstance;
                    }
                    return new StatusBuilder(VoiceRequest.defaultInstance);
                }
                return new VoiceRequest();
            }
            // Unlike VoiceConfig's, the descriptor array here has five entries.
            return new q1_2(VoiceRequest.defaultInstance, "", new Object[]{"", "", "", "", ""});
        }
        return this.memoizedIsInitialized;
    }
}
