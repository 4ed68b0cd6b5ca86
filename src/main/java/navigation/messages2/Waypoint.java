/*
 * Waypoint holds a flags word, an int order, a SettingsMessage point and a name. Its bo turns
 * operation codes into the shared default instance, a lazily made w_2 parser, a fresh Waypoint, a
 * ReportingSettingsBuilder, or a q1_2 over a five-entry array that includes
 * EnumVerifiers.waypointVerifier. The static block builds defaultInstance, runs p$1 and stores it
 * in b0_2.aC under Waypoint.class.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import brilevan.SettingsMessage;

public final class Waypoint
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final Waypoint defaultInstance;
    public int flags;
    public int order;
    public SettingsMessage point;
    public String name;

    /**
     * Only name gets a value; point stays null, and flags and order stay 0 until set.
     */
    public Waypoint() {
        this.name = "";
        // Reads a shared library constant; the value is not used.
        u2_2 defaultValue = v2_2.b;
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Index 0 always answers the byte 1 here, with no per-instance state, while index 1,
        // negative indices and indices above 6 throw.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = Waypoint.parser;
                if (currentParser != null) return currentParser;
                Class<Waypoint> clazz = Waypoint.class;
                synchronized (clazz) {
                    currentParser = Waypoint.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(Waypoint.defaultInstance);
                        Waypoint.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new ReportingSettingsBuilder(defaultInstance);
            }
            case 3: {
                return new Waypoint();
            }
            case 2: {
                // The array is built afresh, with its q1_2, each time index 2 is asked for.
                Object[] objects = new Object[]{"", "", "", EnumVerifiers.waypointVerifier, ""};
                Waypoint instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        defaultInstance = new Waypoint();
        defaultInstance.p$1();
        b0_2.aC.put(Waypoint.class, defaultInstance);
    }
}
