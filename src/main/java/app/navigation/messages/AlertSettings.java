/*
 * Holds the route option flags beside their presence bitmask; bo answers operation codes with the
 * default instance, new instances, an AlertBuilder or one lazily made parser.
 */
package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The route options message SettingsBuilder builds: showTraffic, avoidTolls and avoidHighways with their presence bits (1, 2, 4). */
public final class AlertSettings extends b0_2 implements h1_2 {
    public static final AlertSettings defaultInstance;
    private static volatile m1_2 parser;

    public int presenceBits;
    public boolean showTraffic;
    public boolean avoidTolls;
    public boolean avoidHighways;

    static {
        // Runs once at class initialization: the instance is stored in defaultInstance, p$1 is
        // called on it, then it is put into b0_2.aC under this class.
        AlertSettings instance = new AlertSettings();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(AlertSettings.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 returns the byte 1 and codes 3 to 7 reach cases 2 to 6; code 2 and any other code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new AlertSettings();
            case 4:
                return new AlertBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the reread under the class lock keeps two first callers
                // from each building a parser, and later calls skip the lock.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (AlertSettings.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
