/*
 * Holds one message's session id, text and cue details. bo answers numbered requests with the
 * shared default instance, fresh instances, a TurnMessageBuilder or parserFor's result.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** The spoken turn message of a guidance update (bits 1 sessionId, 2 text, 4 cueDetails). */
public final class TurnMessage extends b0_2 implements h1_2 {
    public static final TurnMessage DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * sessionId starts as an empty string, while text and cueDetails stay null until they are set.
     */
    public String sessionId = "";
    public LocalizedText text;
    public CueDetails cueDetails;

    static {
        TurnMessage instance = new TurnMessage();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(TurnMessage.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are numbered from 1, so bo(5) reaches case 4 and returns a new builder; bo(2),
        // or any number of 8 or more, falls to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TurnMessage();
            case 4:
                return new TurnMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
