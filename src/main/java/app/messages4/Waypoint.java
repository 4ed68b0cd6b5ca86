/*
 * Message type extending y_2 with int fields (sequence, ordinal, stage and rank), a boolean, a
 * String label, a long timestamp and bitField0_. Its seven-entry schema has no classes. Mode 1
 * returns the init flag and default modes store it. The rest return the schema, a new Waypoint, a
 * ConfigBuilder, defaultInstance or the lazily built parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Waypoint extends y_2 {
    public final static Waypoint defaultInstance;

    private static volatile m1_2 parser;
    public int sequence;
    public int ordinal;
    public int stage;
    public boolean reached;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // Case 0 answers mode 1 with the stored flag; default catches mode 2 and anything outside
        // 1 to 7.
        switch (mode - 1) {
            case 0:
                return this.initState;
            default:
                // A null proto stores 0, and anything else stores 1.
                this.initState = proto == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                String location = "";
                Object[] schema = new Object[]{location, location, location, location, location, location, location};
                return new q1_2(defaultInstance, "", schema);
            case 3:
                return new Waypoint();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // The recheck inside the lock stops a second w_2 from being built when two
                    // threads both read parser as null.
                    synchronized (Waypoint.class) {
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
     * These initializers run on every construction, so each Waypoint starts with initState 2, rank
     * -1 and timestamp -1.
     */
    private byte initState = 2;
    public String label = "";
    public int rank = -1;
    public long timestamp = -1L;
    /** Presence bits the label resolver reads: 2 = rank, 4 = timestamp (the style id), 8 = ordinal, 0x10 = stage. */
    public int bitField0_;

    public Waypoint() {
        int[] array = c0_2.d;
    }

    static {
        defaultInstance = new Waypoint();

        // p$1() is applied to defaultInstance before it is registered in b0_2.aC.
        defaultInstance.p$1();
        b0_2.aC.put(Waypoint.class, defaultInstance);
    }
}
