/*
 * Message type for the traffic side of an incident: a location message, an int problem type, a
 * repeated list of ids and a title message. Presence is tracked in bitField0, and the default
 * instance is registered in b0_2.aC when the class loads.
 */
package trafficdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** The traffic part of an incident: location, problem type, ids and title. */
public final class TrafficIncident extends b0_2 implements h1_2 {
    public static final TrafficIncident DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Null on a new message until set, unlike ids, which starts as the empty p1_2.e; title behaves
     * the same way.
     */
    public IncidentLocation location;
    public int problemTypeNumber;
    public s0 ids = p1_2.e;
    public IncidentTitle title;

    static {
        TrafficIncident instance = new TrafficIncident();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(TrafficIncident.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 gives byte 1, 3 a q1_2, 4 a new incident, 5 a FieldlessMessage.Builder, 6 the
        // default instance, 7 the parser from parserFor; others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TrafficIncident();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
