/*
 * LocationRequest2 keeps priority, three millisecond timings, an update count and a Route source,
 * all private, plus a memoizedIsInitialized byte that bo both reports and rewrites.
 * NavigationPrefs holds one in its locationRequest field. bo returns the byte for methodToInvoke
 * 1, and for 2 or any value without a case it overwrites the byte and returns null rather than
 * throwing. The other branches return the shared DEFAULT_INSTANCE or objects built around it.
 */
package app.model5;

import app.proto12.Route;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationRequest2 extends b0_2 implements h1_2 {
    /**
     * Only the constructor sets 2 and only bo's default branch sets 0 or 1, so 2 shows that branch
     * has not yet run on this object.
     */
    private byte memoizedIsInitialized;
    private int priority;
    private int intervalMillis;
    private int fastestIntervalMillis;
    private int maxWaitMillis;
    private Route source;
    private int numUpdates;

    public static final LocationRequest2 DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new LocationRequest2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LocationRequest2.class, DEFAULT_INSTANCE);
    }

    public LocationRequest2() {

        int[] ints = c0_2.d;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                // Boxed to a Byte: 2 on a new object, 0 or 1 once the default branch has run.
                return memoizedIsInitialized;
            case 2:
                // Seven entries, the most in this package, with EnumVerifiers.LOCATION_REQUEST
                // third.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", EnumVerifiers.LOCATION_REQUEST, "", "", "", ""}));
            case 3:
                return new LocationRequest2();
            case 4:
                // The builder here is app.config7's ReportingSettingsBuilder, wrapped around the
                // shared default.
                return new ReportingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First caller to see null takes the class lock; the repeated read inside keeps a
                // second thread from replacing a w_2 already stored.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (LocationRequest2.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Example: bo(2, null) stores 0 and bo(2, m) with m non-null stores 1; both return
                // null.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
        }
    }

}
