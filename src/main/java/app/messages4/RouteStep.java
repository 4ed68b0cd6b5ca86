/*
 * Message type extending y_2 with a private SettingsMessage field, a count, two s0 fields (label
 * and extra) and a v2_2 field (points). Its seven-entry schema lists SettingsMessage.class at
 * index 2 and ConfigMessage2.class at index 6. Mode 1 returns the init flag and default modes
 * store it. The remaining modes build the schema, a new RouteStep, a SpeedLimitBuilder,
 * defaultInstance or the lazily created parser.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteStep extends y_2 {
    private static volatile m1_2 parser;
    private SettingsMessage segment;
    public final static RouteStep defaultInstance;
    public int count;
    public s0 label;
    public v2_2 points;
    public s0 extra;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        switch (mode - 1) {
            default:
                // Every mode other than 1 and 3 to 7 ends up here: a null proto stores 0, and any
                // other value stores 1.
                this.initState = proto == null ? (byte) 0 : (byte) 1;
                return null;
            case 0:
                return this.initState;
            case 2:
                String location = "";
                // The classes sit at positions 2 and 6, so inserting or removing an entry shifts
                // them within the array q1_2 receives.
                Object[] schema = new Object[]{
                        location,
                        location,
                        SettingsMessage.class,
                        location,
                        location,
                        location,
                        ConfigMessage2.class
                };
                return new q1_2(defaultInstance, location, schema);
            case 3:
                return new RouteStep();
            case 4:
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // Only the thread that still finds parser null under the lock builds the w_2;
                    // every caller then returns that same instance.
                    synchronized (RouteStep.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }

    /**
     * Starts at 2 on each new instance, which mode 1 returns until it is overwritten.
     */
    private byte initState = 2;

    public RouteStep() {
        // The local is typed p1_2 but is stored into s0 fields, so p1_2.e is an s0. label and
        // extra share this one object after construction.
        p1_2 emptyList = p1_2.e;
        this.label = emptyList;
        // points starts at v2_2.b, a different type from the default the s0 fields get.
        this.points = v2_2.b;
        this.extra = emptyList;
    }

    static {
        defaultInstance = new RouteStep();

        defaultInstance.p$1();
        b0_2.aC.put(RouteStep.class, defaultInstance);
    }
}
