/*
 * Defines a message with an int kind, an untyped payload, a row of boolean flags, three nested
 * message fields and a bitField0 mask, and serves it through bo like the other messages here. Two
 * setters each turn on one flag and its mask bit together. The object array built in bo lists the
 * RouteStep, Descriptors, EmptyProto and NoFieldMessageD classes among its strings.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationStepProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final NavigationStepProto DEFAULT_INSTANCE;
    public int bitField0;
    public int kind = 0;
    public Object payload;
    public boolean hasTurn;
    public boolean hasSign;
    public boolean hasTraffic;
    public boolean hasSpeed;
    public boolean hasDistance;
    public boolean hasDuration;
    public boolean hasArrival;
    public boolean hasTolls;
    public boolean hasLane;
    public boolean hasName;
    public boolean hasReroute;
    // Read as "the options are enabled" by app.proto2.ProtoConstants.needsUpdate.
    public boolean enabled;
    /** Labels drawn for the AR maps view (LabelBuilder's AR_MAPS_LABELS layer). */
    public boolean arMaps;
    public MarkerPresenter metadata;
    public ExtraData geometry;
    // The label path (presence bit 0x100000), read by labels/PathProgress.extractPath.
    public proto.PathSpec path;

    static {
        DEFAULT_INSTANCE = new NavigationStepProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationStepProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // As in the sibling messages, code n reaches case n-1; code 2, code 8 and other unlisted
        // codes throw a NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", RouteStep.class, Descriptors.class, EmptyProto.class, "", "", "", "", "", "", "", "", "", "", "", "", NoFieldMessageD.class, ""};
                NavigationStepProto defaultInstance = NavigationStepProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new NavigationStepProto();
            case 4:
                return new EnvelopeBuilder(NavigationStepProto.DEFAULT_INSTANCE);
            case 5:
                return NavigationStepProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = NavigationStepProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                synchronized (NavigationStepProto.class) {
                    newParser = NavigationStepProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(NavigationStepProto.DEFAULT_INSTANCE);
                    NavigationStepProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }

    /**
     * Sets mask bit 32 (bit 5) together with the flag so that the two agree; starting from
     * bitField0 0 this leaves 32, and repeat calls change nothing.
     */
    public final void setHasArrival() {
        this.bitField0 |= 32;
        this.hasArrival = true;
    }

    /**
     * Bit 65536 is bit 16; after setHasArrival and then this call, bitField0 is 32 + 65536 =
     * 65568. Nothing in this class clears either the bit or the flag.
     */
    public final void setReroute() {
        this.bitField0 |= 65536;
        this.hasReroute = true;
    }
}
