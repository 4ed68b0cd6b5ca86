/*
 * Holds many string fields plus scale, priority, rank, two flags, a VersionInfo, an extras field,
 * an entries list and a bit field, and answers numbered requests through bo. Its q1_2 array
 * carries FeatureFilter.TYPE_THREE, and bo hands out TripDetailsBuilder as its builder. markDirty
 * is its only method that changes state directly.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TripDetails extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // No initialized byte is kept: code 1 yields 1 for every instance, and code 2 and
                // unlisted codes reach throw null.
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", FeatureFilter.TYPE_THREE, "", "", "", "", "", ""});
            case 3:
                return new TripDetails();
            case 4:
                return new TripDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TripDetails.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    private static volatile m1_2 PARSER;
    public static final TripDetails DEFAULT_INSTANCE = new TripDetails();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TripDetails.class, DEFAULT_INSTANCE);
    }

    /**
     * Private and written only by markDirty, which sets it to true; nothing in the class clears
     * it.
     */
    private boolean dirty;
    public String title = "";
    public String subtitle = "";
    public String name = "";
    public String address = "";
    public String phone = "";
    public String url = "";
    public String code = "";
    public String note = "";
    public String tag = "";
    public float scale;
    public int priority;
    public int rank;
    public boolean urgent;
    public boolean hasOverride;
    public String comment = "";
    public VersionInfo options;
    public j0_2 extras = c0_2.e;
    public s0 entries = p1_2.e;
    public int bits;

    public TripDetails() {
    }

    public final void markDirty() {
        // The OR keeps existing bits: with bits at 3 the result is 1048579, and a second call
        // leaves it unchanged.
        this.bits |= 1048576;
        this.dirty = true;
    }
}
