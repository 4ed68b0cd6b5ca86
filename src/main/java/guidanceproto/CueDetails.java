/*
 * Holds where a turn message's speech cue triggers, as a generated message: a trigger distance,
 * minimum and maximum distances, a segment start, a nested CueInfo, a segment index and a road id,
 * flagged in bitField0. One default instance is made statically. bo returns it, a new instance, a
 * CueDetailsBuilder or a parser, depending on the request code.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** Where a turn message's cue triggers: distances, segment and road (bits 1 cueInfo, 2 segmentIndex, 4 roadId). */
public final class CueDetails extends b0_2 implements h1_2 {
    public static final CueDetails DEFAULT_INSTANCE;
    public int bitField0;
    public double triggerDistance;
    public int minDistance;
    /** Where the cue's route segment starts, in meters along the route. */
    public int segmentStartMeters;
    public int maxDistance;
    /**
     * Stays null until set, unlike the primitive fields, which start at zero.
     */
    public CueInfo cueInfo;
    public int segmentIndex;
    public int roadId;

    static {
        CueDetails instance = new CueDetails();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(CueDetails.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are offset by one, so code 1 gives the byte 1 and code 7 gives parserFor's result;
        // code 2 and unlisted codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CueDetails();
            case 4:
                return new CueDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
