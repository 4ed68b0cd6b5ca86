/*
 * Holds paging and grid values, zoom limits, a latitude and longitude pair, start and end
 * Coordinate points, a Config route, two LocationMessage fields, guider indexes and several
 * boolean flags. Like FlagMessage, it keeps memoizedIsInitialized, which bo returns for selector 1
 * and rewrites in its default branch. Selector 5 hands out NavigationMessageBuilder instances.
 * FlagMessage holds one of these as a field, and RequestMessage names this class in its table.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionMessage extends b0_2 implements h1_2 {
    public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private static volatile m1_2 PARSER;
    public boolean active;
    /**
     * This field has the same LocationMessage type as location below but is held as a separate
     * field.
     */
    public LocationMessage bounds;
    public int columns;
    public Coordinate endPoint;
    public int endIndex;
    /**
     * Starts at 2; only the default branch of bo changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public boolean enabled;
    public int pageIndex;
    public int maxZoom;
    public double latitude;
    public int pageSize;
    public double longitude;
    public Coordinate startPoint;
    public int startIndex;
    public boolean visible;
    public int minZoom;
    public int rows;
    public int sequence;
    public boolean locked;
    public Config route;
    /** The guider's current step, section, point and leg indexes (present when the sequence bits 32, 4, 16 and 8 say so). */
    public int stepIndex;
    public int sectionIndex;
    public int pointIndex;
    public int legIndex;
    /** The ETA window (minSeconds, maxSeconds). */
    public Coordinate eta;
    /** The guider's position (present with sequence bit 524288). */
    public LocationMessage location;

    static {
        SessionMessage sessionMessage = DEFAULT_INSTANCE;
        sessionMessage.p$1();
        b0_2.aC.put(SessionMessage.class, sessionMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SessionMessage();
            case 4:
                return new NavigationMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is shared and created lazily: the second read under the class lock
                // keeps two threads from each storing a new w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (SessionMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // bo(2, null) leaves 0 here, so the next bo(1, x) returns 0; any non-null message
                // gives 1 instead.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
