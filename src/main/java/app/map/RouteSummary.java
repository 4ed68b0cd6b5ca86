/*
 * Holds legs and totals fields, a bit field and the memoizedIsInitialized byte. bo serves every
 * request by a 1-based code: it reads the byte for code 1 and stores it for code 2. Otherwise it
 * returns a q1_2 over three entries, a new instance, a RouteSummaryBuilder, the shared default or
 * the lazily built PARSER.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class RouteSummary extends b0_2 implements h1_2 {
    public static final RouteSummary DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private SettingsConfig legs;
    private ItemMessage totals;

    @Override
    public final Object bo(int op, b0_2 aux) {
        switch (op - 1) { // op is 1-based
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // The stored byte reflects only whether aux was null, not any field value: bo(2,
                // null) leaves 0 and bo(2, this) leaves 1.
                memoizedIsInitialized = (byte) (aux == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RouteSummary();
            case 4:
                return new RouteSummaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (RouteSummary.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE and the b0_2.aC entry both point at
        // this one object.
        RouteSummary instance = new RouteSummary();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteSummary.class, DEFAULT_INSTANCE);
    }
}
