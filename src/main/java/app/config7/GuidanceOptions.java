/*
 * Holds a step count, one Overlay step and a list of guidance steps, driven through the bo
 * dispatcher. Unlike the always-initialized empty types, it keeps a memoized initialization byte.
 * The default branch of bo writes that byte and case 0 reads it back, so the answer depends on
 * which default-branch call happened last. Requests for the builder return a
 * ReportingSettingsBuilder seeded with the static default instance.
 */
package app.config7;

import app.overlay.Overlay;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class GuidanceOptions extends b0_2
        implements h1_2 {
    private int stepCount;
    private Overlay guidanceStep;
    private e1_2 guidanceSteps;

    /**
     * Starts at 2, a value the default branch never writes. Case 0 therefore reports 2 until a
     * default-branch call stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public GuidanceOptions() {
        // Every new instance, the default one included, begins with guidanceSteps set to e1_2.b.
        guidanceSteps = e1_2.b;
        Object[] objects = p1_2.d;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The descriptor array mixes empty strings with MapEntryDefaults.defaultEntry in
                // the fourth slot, and the position of each entry is kept as written.
                Object[] objects = {"", "", "", MapEntryDefaults.defaultEntry};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new GuidanceOptions();
            case 4:
                return new ReportingSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (GuidanceOptions.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Reached for index 2 or any index outside 1 to 7. A call with a null arg0 stores
                // 0 and a non-null one stores 1, and both return null.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static GuidanceOptions defaultInstance;

    static {
        GuidanceOptions defaultInstance = new GuidanceOptions();
        GuidanceOptions.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(GuidanceOptions.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
