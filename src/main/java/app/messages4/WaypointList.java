package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A list of waypoints. */
public final class WaypointList extends com.google.android.libraries.navigation.internal.proto.y_2 implements h1_2 { // extendable: LayerModelResolver reads its PointPair extension
    public static final WaypointList DEFAULT_INSTANCE;
    public s0 waypoints = p1_2.e;
    /** The parts' alignment number (LabelLayout maps it through AlignmentValues; 0 = unset). */
    public int alignment;
    /** Presence bits: 1 = id. */
    public int bitField0;
    /** The stop request's id (IdRequestFactory.newStopRequest). */
    public int id;
    /** The style id (presence bit 2) and the layer section rank (bit 1) the label resolver looks the list's style up by. */
    public long timestamp = -1L;
    public int rank = -1;

    static {
        WaypointList defaultInstance = new WaypointList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(WaypointList.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final WaypointList defaultInstance = DEFAULT_INSTANCE;

    /** Makes the waypoint list changeable, copying it when it was built. */
    public final void ensureMutable() {
        s0 list = waypoints;
        if (!((a2_2) list).a) {
            int size = list.size();
            waypoints = list.f(size == 0 ? 10 : size + size);
        }
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WaypointList();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link WaypointList}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
