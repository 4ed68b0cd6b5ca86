/*
 * A message with a count, an extras field starting as p1_2.e, and a nested WaypointList. Its info
 * array for request 3 names CameraProto as the one class among its five entries. As in NavUpdate,
 * readiness is a byte that the constructor sets to 2 and the default branch of bo later
 * overwrites, rather than a constant. Building, copying and parsing go through StepBuilder, the
 * shared default instance and a w_2 created lazily.
 */
package app.proto11;

import app.messages4.WaypointList;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteGuidance extends b0_2 implements h1_2 {
    public static final RouteGuidance DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField;
    public int count;
    public s0 extras;
    public WaypointList stepInfo;
    /**
     * Request 1 returns this byte unchanged. Any request outside 1 and 3 to 7 stores 1 if
     * generatedMessage is non-null and 0 if it is null, then returns null instead of throwing.
     */
    private byte memoizedIsInitialized;

    static {
        final RouteGuidance defaultInstance;
        defaultInstance = new RouteGuidance();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteGuidance.class, defaultInstance);
    }

    public RouteGuidance() {
        this.extras = p1_2.e;
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // Value 2 reaches neither a case nor an exception here; it goes to default, just like 0, 8
        // or a negative number.
        switch (value - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((generatedMessage == null) ? 0 : 1);
                return null;
            }
            case 6: {
                parser = RouteGuidance.PARSER;
                if (parser == null) {
                    synchronized (RouteGuidance.class) {
                        m1_2 parser2;
                        parser = (parser2 = RouteGuidance.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(RouteGuidance.DEFAULT_INSTANCE));
                            RouteGuidance.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return RouteGuidance.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StepBuilder(RouteGuidance.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteGuidance();
            }
            case 2: {
                final Object[] objectMembers = { "", "", "", CameraProto.class, "" };
                final RouteGuidance defaultInstance = RouteGuidance.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
