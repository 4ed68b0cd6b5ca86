/*
 * A message with bounds and zoom fields plus a presence bit field. Class init makes and registers
 * its single default instance. bo maps method ids to a q1_2, a new instance, a
 * ViewportInfoBuilder, the default instance, or what parserFor gives for it.
 */
package votecontext;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The map viewport of an incident vote's context: its bounds (bit 1) and zoom (bit 2). */
public final class ViewportInfo extends b0_2 implements h1_2 {
    public static final ViewportInfo DEFAULT_INSTANCE;
    public int bitField;
    public bg.s_2 bounds;
    public double zoom;

    static {
        ViewportInfo defaultInstance = new ViewportInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        // DEFAULT_INSTANCE is assigned before registration, so the field and a lookup in b0_2.aC
        // give the same object.
        b0_2.aC.put(ViewportInfo.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Always 1, whatever the fields hold; ids are shifted down by one, so this answers
                // id 1.
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ViewportInfo();
            case 4:
                return new ViewportInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
