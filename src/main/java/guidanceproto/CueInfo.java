/*
 * Holds the speech cue of a turn message as a generated message: its text, primary flag, priority,
 * delay in milliseconds and kind. A shared default instance is made once in the static block. bo
 * returns that instance, a new one, a CueInfoBuilder or a parser, keyed by request code.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** The speech cue of a turn message: text, primary flag, priority, delay and cue kind. */
public final class CueInfo extends b0_2 implements h1_2 {
    public static final CueInfo DEFAULT_INSTANCE;
    /**
     * Starts as an empty string rather than null.
     */
    public String text = "";
    public boolean primary;
    public int priority;
    public int delayMs;
    public int kind;

    static {
        CueInfo instance = new CueInfo();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(CueInfo.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are offset by one: code 1 gives the byte 1, and code 2 or any unlisted code gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CueInfo();
            case 4:
                return new CueInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
