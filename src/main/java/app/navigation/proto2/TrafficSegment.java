/*
 * Holds a segment id string, a TrafficRequest reference, an s0 of points, a start time and two
 * ints as a b0_2 subclass reached through bo. bo(1) reports memoizedIsInitialized, which starts at
 * 2. Any id that falls into default sets it to 0 for a null argument and 1 otherwise. bo(5) wraps
 * the default instance in an EtaBuilder, and bo(7) returns a parser made once.
 */
package app.navigation.proto2;

import app.proto7.TrafficRequest;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficSegment extends b0_2 implements h1_2 {
    public String segmentId;
    public TrafficRequest congestion;
    public s0 points;
    public long startTime;
    public int delaySeconds;
    public int flags;
    
    private static volatile m1_2 PARSER;
    public static final TrafficSegment DEFAULT_INSTANCE = new TrafficSegment();

    private byte memoizedIsInitialized = 2;

    /**
     * delaySeconds starts at -1, not Java's 0, so a fresh or default TrafficSegment reads -1 until
     * something sets it. segmentId starts empty and points is the shared p1_2.e.
     */
    public TrafficSegment() {
        this.segmentId = "";
        this.points = p1_2.e;
        this.delaySeconds = -1;
    }
    
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TrafficSegment.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int operation, b0_2 argument) {
        m1_2 instance;
        
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                    "", "", "", LocationInfo.class, "",
                    "", ""
                });
            
            case 3:
                return new TrafficSegment();
            
            case 4:
                return new EtaBuilder(DEFAULT_INSTANCE);
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                instance = PARSER;
                if (instance == null) {
                    synchronized (TrafficSegment.class) {
                        instance = PARSER;
                        if (instance == null) {
                            instance = new w_2(DEFAULT_INSTANCE);
                            PARSER = instance;
                        }
                    }
                }
                return instance;
            
            default:
                // For example, bo(2, someSegment) stores 1 and returns null, and a later bo(1)
                // then returns that 1 instead of the initial 2.
                this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
                return null;
        }
    }
}
