/*
 * Defines a b0_2 subclass with a private SettingsConfig reference, an int bitField and a public s0
 * list, entries, and routes numbered requests through bo. DEFAULT_INSTANCE is built and registered
 * in b0_2.aC during class initialization, and bo hands it to q1_2, to a new RouteItemBuilder and
 * to the lazily created w_2.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.proto7.ThresholdMessage;
import navigation.messages2.SettingsConfig;

public final class LocationQuery extends b0_2
        implements h1_2 {
    public static final LocationQuery DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Holds 2 until bo's default branch runs, then 0 when that call's arg was null and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField;
    private SettingsConfig target;
    /**
     * Shares the p1_2.e object across instances until something assigns a different s0.
     */
    public s0 entries = p1_2.e;

    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                // Four entries reach q1_2 here, and ThresholdMessage.class is the only one that is
                // not a string.
                Object[] objArr = {
                        "",
                        "",
                        ThresholdMessage.class,
                        ""
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new LocationQuery();
            case 4:
                return new RouteItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once; the lock and the second check run only while it
                // is still null, so one w_2 is created and kept.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (LocationQuery.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        LocationQuery locationQuery = new LocationQuery();
        DEFAULT_INSTANCE = locationQuery;
        locationQuery.p$1();
        b0_2.aC.put(LocationQuery.class, locationQuery);
    }
}
