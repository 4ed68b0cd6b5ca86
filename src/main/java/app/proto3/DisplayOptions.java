/*
 * Holds one DisplayOptions object's state: enabled, presentFields, a private bitField0, a run of
 * public booleans, an int colorScheme and a float textScale. As in the other types here, class
 * loading prepares DEFAULT_INSTANCE with p$1 and puts it into b0_2.aC. The integer dispatch bo
 * then returns fresh instances, WrappedMessage objects, the default, a once-built parser, or a
 * q1_2 given a two-entry string array.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DisplayOptions extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();
    public int presentFields; // presence bits that camera/CameraConfigProvider sets and reads
    public boolean enabled;
    private int bitField0;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(DisplayOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new two-entry array is built on each case-2 call and passed to q1_2 along with
                // DEFAULT_INSTANCE, in this order.
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                        };
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DisplayOptions();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Most calls return here after one volatile read; only the first calls, while
                // PARSER is still null, take the class lock.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayOptions.class) {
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
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean buildingsVisible;
    /**
     * With no initializers, each new instance has colorScheme 0, textScale 0.0f and every boolean
     * false until something assigns them.
     */
    public int colorScheme;
    public boolean compactMode;
    public boolean highContrast;
    public boolean hybridVisible;
    public boolean incidentsVisible;
    public boolean indoorVisible;
    public boolean labelsVisible;
    public boolean landmarksVisible;
    public boolean nightMode;
    public boolean satelliteVisible;
    public boolean speedLimitVisible;
    public boolean terrainVisible;
    public float textScale;
    public boolean trafficVisible;
    public boolean transitVisible;
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean scaleBarVisible;
}
