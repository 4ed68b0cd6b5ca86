/*
 * Message for the text-to-speech group holding the voice cache limits cacheMaxBytes,
 * cacheMaxEntries and cacheExpiryDays, each zero in a new instance. bo answers each method code
 * with one of these: a marker byte, a q1_2 descriptor, a new message, a
 * TextToSpeechParametersBuilder, the shared DEFAULT_INSTANCE, or a parser built from that default
 * on first use.
 */
package clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The text-to-speech parameter group of the client parameters (group TEXT_TO_SPEECH): the voice file cache limits (bytes, entries, days a file is kept; 0 = the client default), the synthesis service mode (0, 1, 2) and whether prompts are fetched ahead; built with {@link TextToSpeechParametersBuilder}.
 */
public final class TextToSpeechParameters extends b0_2 implements h1_2 {
    public static final TextToSpeechParameters DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    /**
     * A long rather than an int, so byte limits above Integer.MAX_VALUE, which is about 2 GiB,
     * still fit.
     */
    public long cacheMaxBytes = 0L;
    public int cacheMaxEntries = 0;
    public int cacheExpiryDays = 0;

    public TextToSpeechParameters() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are 1-based: 1 returns the byte 1, 3 the descriptor, 4 an empty message, 5 a
        // builder, 6 the default and 7 the parser; 2 and any other code throw NullPointerException
        // through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TextToSpeechParameters();
            case 4:
                return new TextToSpeechParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                // The value is checked again under the class lock, so threads racing past the
                // first null check create only one w_2.
                if (parser == null) {
                    synchronized (TextToSpeechParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TextToSpeechParameters defaultInstance = new TextToSpeechParameters();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TextToSpeechParameters.class, defaultInstance);
    }
}
