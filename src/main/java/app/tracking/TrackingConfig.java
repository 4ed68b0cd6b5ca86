/*
 * Defines a message type without fields whose single default instance, held in defaultInstance3,
 * is created, run through p$1 and put into b0_2.aC during class loading. bo dispatches on a
 * one-based index. It keeps a memoized byte that starts at 2 and is changed to 0 or 1 by the
 * default branch, and it builds its w_2 parser lazily under the class lock.
 */
package app.tracking;

import app.map.SpeedLimitBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class TrackingConfig extends y_2 {
    
    public static final TrackingConfig defaultInstance3;
    private static volatile m1_2 parser2; // Parser
    
    static {
        TrackingConfig config = new TrackingConfig();
        defaultInstance3 = config;
        config.p$1();
        b0_2.aC.put(TrackingConfig.class, TrackingConfig.defaultInstance3);
    }
    
    /**
     * The instance initializer sets 2 on every new TrackingConfig, including the default instance.
     */
    private byte memoizedIsInitialized = 2;
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        final int method2 = method - 1;
        // The cases are listed out of order, but switch picks by value, so bo(3, x) still reaches
        // case 2 and gets its q1_2 with a null array.
        switch (method2) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new TrackingConfig();
            }
            case 4: {
                return new SpeedLimitBuilder(defaultInstance3);
            }
            case 5: {
                return defaultInstance3;
            }
            case 6: {
                m1_2 parser = TrackingConfig.parser2;
                // Only a thread that sees null takes the TrackingConfig.class lock and checks
                // again, so one w_2 ends up in parser2.
                if (parser == null) {
                    synchronized (TrackingConfig.class) {
                        parser = TrackingConfig.parser2;
                        if (parser == null) {
                            parser = (TrackingConfig.parser2 = new w_2(TrackingConfig.defaultInstance3));
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 2: {
                final TrackingConfig instance = TrackingConfig.defaultInstance3;
                return new q1_2(instance, "", null);
            }
            default: {
                // bo(2, null) stores 0 and a non-null arg stores 1; indexes below 1 or above 7
                // land here too.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
