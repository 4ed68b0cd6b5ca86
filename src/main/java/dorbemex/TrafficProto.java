/*
 * Declares a message type with two TrafficSegment fields and an int of flags, extending y_2. Its
 * bo dispatcher follows the same numbered requests as the other types here. It uses a three-entry
 * schema array, returns a SpeedLimitBuilder as its builder, and creates its parser once under a
 * lock.
 */
package dorbemex;

import app.map.SpeedLimitBuilder;
import app.proto10.TrafficSegment;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class TrafficProto extends y_2 {

    public static final TrafficProto DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private TrafficSegment leftTraffic;
    private TrafficSegment rightTraffic;
    private int flags;
    /**
     * The field initializer sets this to 2 because no constructor is declared; request 2
     * overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object bo(final int n, final b0_2 argument) {
        // Requests are one-based, so a value of 6 reaches case 5 and returns the shared default
        // instance.
        switch (n - 1) {
            case 5: {
                return TrafficProto.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final TrafficProto default_INSTANCE = TrafficProto.DEFAULT_INSTANCE;
                return new q1_2(default_INSTANCE, "", array);
            }
            case 4: {
                // Each call makes a new builder bound to the default instance, not to this object.
                return new SpeedLimitBuilder(TrafficProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TrafficProto();
            }
            case 6: {
                m1_2 parser = TrafficProto.PARSER;
                if (parser == null) {
                    synchronized (TrafficProto.class) {
                        parser = TrafficProto.PARSER;
                        if (parser == null) {
                            parser = new w_2(TrafficProto.DEFAULT_INSTANCE);
                            TrafficProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                // Only whether an argument is passed matters; its contents are never read.
                if (argument == null) {
                    this.memoizedIsInitialized = 0;
                }
                else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
        }
    }

    static {
        (DEFAULT_INSTANCE = new TrafficProto()).p$1();
        b0_2.aC.put(TrafficProto.class, TrafficProto.DEFAULT_INSTANCE);
    }
}
