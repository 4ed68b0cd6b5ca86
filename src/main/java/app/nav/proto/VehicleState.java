/*
 * A message with ten instance fields: floats, a boolean, two ints and an e1_2 extras value. Its bo
 * returns by ordinal a constant byte, a q1_2 built from an eleven-entry array, fresh instances, a
 * MessageBuilder, the default instance, or one lazily created parser. DEFAULT_INSTANCE is a blank
 * final assigned in the static block, which then runs p$1 on it and registers it in b0_2.aC under
 * VehicleState.class.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VehicleState extends b0_2
        implements h1_2 {
    /**
     * Unassigned until the static block runs, so earlier static code must not read it.
     */
    public static final VehicleState DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public float bearing;
    public float zoom;
    public boolean moving;
    public float accuracy;
    public float tilt;
    public float speed;
    public float altitude;
    public int mode;
    /**
     * Each new instance starts with the shared e1_2.b value.
     */
    public e1_2 extras = e1_2.b;
    public int xid;

    public VehicleState() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Eleven entries, with StepDescriptors.stepDescriptor in the ninth position, so
                // building this array also initializes StepDescriptors and, through it,
                // RouteSettings.
                Object[] args = {
                        "", "", "",
                        "", "", "",
                        "", "", StepDescriptors.stepDescriptor,
                        "", ""
                };
                VehicleState defaultInstance = DEFAULT_INSTANCE;
                yield new q1_2(defaultInstance, "", args);
            }
            case 3 -> new VehicleState();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // Once PARSER is set, later calls return without locking; the re-check under the
                // lock keeps racing threads from each creating a w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Ordinal 2 and any value outside 1 to 7 throw a NullPointerException.
            default -> throw null;
        };
    }

    static {
        // The default instance has to exist before p$1 runs on it and before it is stored in
        // b0_2.aC.
        DEFAULT_INSTANCE = new VehicleState();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(VehicleState.class, DEFAULT_INSTANCE);
    }
}
