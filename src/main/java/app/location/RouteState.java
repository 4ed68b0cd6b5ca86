/*
 * Defines a b0_2 subclass bundling a CoordinateMessage destination, an AccountExtras origin, a
 * long timestamp, an int version, an active flag and four doubles such as heading and remaining
 * distance. Its bo answers numbered requests from the default instance that the static block
 * creates and registers in b0_2.aC. Code 3 yields a q1_2 with a nine-entry array, code 5 a
 * RouteStateBuilder and code 7 a lazily made w_2.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import accounts.AccountExtras;
import app.settings3.CoordinateMessage;

public final class RouteState extends b0_2 implements h1_2
{
    public CoordinateMessage destination;
    public double heading;
    public long timestamp;
    public double remainingDistance;
    public double remainingTime;
    public boolean active;
    public int version;
    public AccountExtras origin;
    public double speedLimit;
    public static final RouteState DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public RouteState() {
        super();
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // With the shift by one, code 4 lands in case 3 and returns a new RouteState, while code 2
        // has no case and throws a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "", "", "", "", "", "", "" };
                final RouteState defaultInstance = RouteState.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", array);
            }
            case 3: {
                return new RouteState();
            }
            case 4: {
                return new RouteStateBuilder(RouteState.DEFAULT_INSTANCE);
            }
            case 5: {
                return RouteState.DEFAULT_INSTANCE;
            }
            case 6: {
                // Fast path: one volatile read, returning without locking once the parser exists.
                final m1_2 parser = RouteState.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<RouteState> clazz = RouteState.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // The null check is repeated under the lock, so only the first caller creates
                    // the w_2.
                    if ((parser2 = RouteState.parser) == null) {
                        parser2 = new w_2(RouteState.DEFAULT_INSTANCE);
                        RouteState.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new RouteState();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteState.class, DEFAULT_INSTANCE);
    }
}
