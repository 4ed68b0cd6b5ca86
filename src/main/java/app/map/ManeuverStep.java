/*
 * Holds maneuverInfo and location fields, a bit field and the memoizedIsInitialized byte, and
 * answers all requests through bo, keyed by a 1-based code. Unlike most of its neighbours, it
 * extends y_2 without h1_2, and for code 5 it returns a SpeedLimitBuilder, which is an x_2
 * subclass. The other codes follow the common pattern: code 1 reads the byte, code 2 stores it,
 * code 3 builds a q1_2 over three entries, code 4 a new instance, code 6 the default and code 7
 * PARSER.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import navigation.messages2.SettingsConfig;

public final class ManeuverStep extends y_2 {
    public static final ManeuverStep DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private ItemMessage maneuverInfo;
    private SettingsConfig location;

    @Override
    public final Object bo(int op, b0_2 aux) {
        switch (op - 1) { // op is 1-based
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                memoizedIsInitialized = (byte) (aux == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ManeuverStep();
            case 4:
                return new SpeedLimitBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read of the volatile PARSER skips the lock after the first call.
                // The second read under the class lock keeps two racing first callers from each
                // storing their own w_2.
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (ManeuverStep.class) {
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
        ManeuverStep instance = new ManeuverStep();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(ManeuverStep.class, DEFAULT_INSTANCE);
    }

    public ManeuverStep() {
        // Reading these static fields makes Java initialize c0_2 and v2_2 if they have not been
        // initialized yet.
        int[] emptyArray = c0_2.d;
        u2_2 defaultValue = v2_2.b;
    }
}
