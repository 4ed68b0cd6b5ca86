/*
 * Groups version and mode ints, two s0 lists, a j0_2 tableType list, and nested SpeedSetting,
 * Range, ToggleState, FlagSettings and LabelStyle messages. It extends y_2 instead of b0_2, yet
 * answers bo with the same code scheme: code 5 yields a RouteBuilder and code 7 a parser created
 * at most once. ensureItemsMutable lets callers swap itemList for a copy before changing it.
 */
package app.messages5;

import app.protos.ToggleState;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import media.util.ConstantMaps;

public final class StyleConfig extends y_2 {
    /**
     * styleIds and itemList both start as the one p1_2.e object, so any in-place change to that
     * object would show through both fields; tableType starts as c0_2.e.
     */
    public StyleConfig() {
        s0 objectArrayList = p1_2.e;
        this.styleIds = objectArrayList;
        this.itemList = objectArrayList;
        u2_2 defaultInstance = v2_2.b;
        this.tableType = c0_2.e;
    }

    public static final StyleConfig defaultInstance;
    public int version;
    public int mode;
    public s0 styleIds;
    public s0 itemList;
    public j0_2 tableType;
    public SpeedSetting rules;
    public Range styleNode;
    public ToggleState source;
    public FlagSettings flagSettings;
    public LabelStyle labels;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 3:
                return new StyleConfig();
            case 2:
                // The q1_2 receives defaultInstance, a string, and an array that mixes strings
                // with RouteStep, Waypoint and FeatureFilter.TYPE_ZERO in this order.
                return new q1_2(defaultInstance, "", new Object[]{"", "", RouteStep.class, "", Waypoint.class, "", "", FeatureFilter.TYPE_ZERO, "", "", "", "", ""});
            case 4:
                return new RouteBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = StyleConfig.parser;
                if (parser == null) {
                    synchronized (StyleConfig.class) {
                        parser = StyleConfig.parser;
                        if (parser == null) {
                            StyleConfig.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // Codes without a case record state instead of throwing: bo(2, obj) with a non-null obj
        // sets initialized to 1, which bo(1, x) then returns.
        initialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    private byte initialized = 2;
    private static volatile m1_2 parser;

    static {
        // Class initialization runs this before any outside use, so defaultInstance is set before
        // bo's cases 2, 4, 5 and 6 read it; p$1() runs on it before it is stored in b0_2.aC under
        // StyleConfig.class.
        defaultInstance = new StyleConfig();
        defaultInstance.p$1();
        b0_2.aC.put(StyleConfig.class, defaultInstance);
    }

    // Replaces the item list with a mutable copy when it is not mutable yet.
    public final void ensureItemsMutable() {
        // The cast needs itemList to be an a2_2 at runtime, or a ClassCastException is thrown;
        // when its field a is already true the list is left as it is.
        if (!((a2_2) itemList).a)
            itemList = ConstantMaps.copyWithDoubledCapacity(itemList);
    }
}
