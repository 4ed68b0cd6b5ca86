/*
 * RouteOptions holds a private mode and a private SpeedLimit origin, with a memoizedIsInitialized
 * byte that starts at 2 and changes only in bo's default branch. The static block builds
 * DEFAULT_INSTANCE, runs p$1 on it and puts it in b0_2.aC. bo hands back that default, wraps it in
 * q1_2, ReportingSettingsBuilder or a lazily made w_2, or builds a new RouteOptions for
 * methodToInvoke 4.
 */
package app.model5;

import app.map.SpeedLimit;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.ReportingSettingsBuilder;

public final class RouteOptions extends b0_2 implements h1_2 {
    private byte memoizedIsInitialized;
    private int mode;
    /**
     * Stays null until assigned, and mode stays 0.
     */
    private SpeedLimit origin;

    public static final RouteOptions DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new RouteOptions();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteOptions.class, DEFAULT_INSTANCE);
    }

    public RouteOptions() {

        Object[] objectArr = p1_2.d;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                // Gives 2 for a new object, otherwise whatever the last default-branch call
                // stored.
                return memoizedIsInitialized;
            case 2:
                // Only two entries, the fewest of any message here.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", ""}));
            case 3:
                return new RouteOptions();
            case 4:
                // Shares ReportingSettingsBuilder with LocationRequest2; RouteOptionsBuilder is
                // returned by TrafficOptions instead.
                return new ReportingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again after locking, so two threads racing on first use still store one
                // w_2.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (RouteOptions.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Example: bo(2, null) leaves 0 and bo(2, m) with m non-null leaves 1; either way
                // null is returned.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
        }
    }

}
