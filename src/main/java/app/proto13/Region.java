package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A region: its list of route steps. */
public final class Region extends b0_2 implements h1_2 {
    public static final Region DEFAULT_INSTANCE;
    public s0 steps = p1_2.e;
    /** When the region's traffic was read (RouteOptions.toString prints it for the selected route). */
    public long timestamp;

    /** Makes the step list changeable, copying it when it is the shared or frozen one. */
    public final void ensureStepsIsMutable() {
        s0 list = steps;
        if (!list.c()) {
            int size = list.size();
            steps = list.f(size == 0 ? 10 : size * 2);
        }
    }

    static {
        Region defaultInstance = new Region();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Region.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Region();
            case 4:
                return new StepListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link Region}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
