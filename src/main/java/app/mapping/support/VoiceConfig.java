/*
 * Message type with priority, rate, voice-name and volume fields. Class loading builds one default
 * instance, calls p$1 on it and registers it in the shared b0_2.aC map by class. After that, bo
 * answers numbered requests with a fixed flag, a q1_2 descriptor, a new instance, a DetailBuilder,
 * the default instance, or a parser that all callers share.
 */
package app.mapping.support;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VoiceConfig extends b0_2 implements h1_2 {
    public static final VoiceConfig defaultInstance;
    private static volatile m1_2 parser;
    public int priority;
    public int rate;
    public String voiceName = "";
    public int volume;

    static {
        VoiceConfig instance = new VoiceConfig();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(VoiceConfig.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Requests are numbered from 1, so methodId 7 gives ordinal 6 and the parser. Ordinal 1,
        // and anything outside 0 to 6, reaches throw null, which raises a NullPointerException.
        int ordinal = methodId - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            m1_2 parser = VoiceConfig.parser;
                            // The parser is checked again under the class lock, so concurrent
                            // first callers publish a single w_2 through the volatile field.
                            if (parser == null) {
                                synchronized (VoiceConfig.class) {
                                    parser = VoiceConfig.parser;
                                    if (parser == null) {
                                        parser = new w_2(VoiceConfig.defaultInstance);
                                        VoiceConfig.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return VoiceConfig.defaultInstance;
                    }
                    return new DetailBuilder(VoiceConfig.defaultInstance);
                }
                return new VoiceConfig();
            }
            return new q1_2(VoiceConfig.defaultInstance, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
