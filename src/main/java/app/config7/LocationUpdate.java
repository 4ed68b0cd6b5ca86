/*
 * Defines a message type with an active flag and three int settings, whose static block creates
 * the single default instance, runs p$1 on it and stores it through b0_2.aC.put under this class.
 * The bo switch then hands out, by ordinal, a new instance, a RouteResponseBuilder over the
 * default, the default itself, a q1_2 over a four-entry array, or one shared parser created on
 * first use.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdate
        extends b0_2
        implements h1_2 {

    public boolean active;
    public int interval;
    public int timeout;
    public int mode;
    /** The auto-cancel delay in seconds (app.ui.navhud.AutoCancelListener); not among the four wire fields given. */
    public int delaySeconds;

    private static volatile m1_2 parser;

    public static final LocationUpdate DEFAULT_INSTANCE;

    static {
        LocationUpdate u = new LocationUpdate();
        DEFAULT_INSTANCE = u;
        u.p$1();
        b0_2.aC.put(LocationUpdate.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch tests method minus one, so ordinal 5 lands on case 4 and yields the builder.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objs = new Object[] {
                        "", "", "", "",
                };
                return new q1_2(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new LocationUpdate();
            case 4:
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // p holds a single read of the volatile field; the second read inside the lock
                // keeps a thread that lost the race from replacing a parser already stored.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (LocationUpdate.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Ordinal 2 and unknown ordinals fall through to here and raise a NullPointerException.
        throw null;
    }
}
