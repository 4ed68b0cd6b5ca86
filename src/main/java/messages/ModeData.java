package messages;

import app.messages4.Viewport;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * The label animation of a route notice's three phases (RouteNotice.severity): each phase's fade
 * (a Viewport: bits, duration, opacity curve) and its keyframes (RouteOptions); bitField0 marks the
 * viewports set (1 first, 2 second, 4 third).
 */
public final class ModeData extends b0_2 implements h1_2 {
    public static final ModeData DEFAULT_INSTANCE;
    public int bitField0;
    public Viewport firstViewport;
    public Viewport secondViewport;
    public Viewport thirdViewport;
    public s0 firstSteps = p1_2.e;
    public s0 secondSteps = p1_2.e;
    public s0 thirdSteps = p1_2.e;

    static {
        ModeData defaultInstance = new ModeData();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ModeData.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final ModeData defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModeData();
            case 4:
                return new ModeDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
