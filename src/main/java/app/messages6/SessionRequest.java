package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The request a guidance session starts from (the session-start request's message, as
 * NavSessionManager reads it): its navigation mode (renderMode, stored one below its number), the
 * travel mode's code (rate), the bounds of the sample counts drawn for the session, whether steps
 * are recorded and reroutes reported (at most maxCount), and the counts the report carries. The tree
 * writes none of these fields; a request's default is the default instance's.
 */
public class SessionRequest extends b0_2 implements h1_2 {
    public static final SessionRequest DEFAULT_INSTANCE = register(new SessionRequest());

    public int renderMode;
    public int rate;
    public int maxSamples;
    public int minSamples;
    public boolean recordEnabled;
    public boolean rerouteEnabled;
    public int maxCount;
    public int speed;
    public int laneIndex;
    public int segmentCount;
    public int errorCount;
    /** The oldest a pending step or arrival may be when it is sent (GuidanceController.processStep). */
    public long maxEventAgeMs;

    protected static <T extends b0_2> T register(T defaultInstance) {
        aC.put(defaultInstance.getClass(), defaultInstance);
        defaultInstance.p$1();
        return defaultInstance;
    }

    @Override
    public Object bo(int method, b0_2 arg) {
        b0_2 defaultInstance = (b0_2) aC.get(getClass());
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                return new FieldlessMessage.Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
