/*
 * Defines the widest message type here: seven double fields (bearing, east, north, south, west,
 * tilt, zoom), two ints (flags, mode) and an untyped label. In bo, case 2 builds a table of ten
 * strings around FallbackFilter.FILTER_FIVE, and case 4 hands out SpecializedBuilder instances.
 * Registration of the default instance and creation of the parser match the other types.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Viewport extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Viewport DEFAULT_INSTANCE = new Viewport();

    public double bearing;

    public double east;

    public int flags;

    public Object label;

    public int mode;

    public double north;

    public double south;

    public double tilt;

    public double west;

    public double zoom;

    public Viewport() {
        // Set explicitly to zero, which is also the int default, so new and default instances
        // start with flags 0 and every double at 0.0.
        this.flags = 0;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Viewport.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FILTER_FIVE is the fourth of eleven entries; q1_2 receives the array as built,
                // so reordering it changes what q1_2 finds at each position.
                Object[] objects = {"", "", "", FallbackFilter.FILTER_FIVE, "", "", "", "", "", "", ""};
                return new q1_2(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Viewport();
            case 4:
                return new SpecializedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Viewport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
