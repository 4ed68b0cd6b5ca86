/*
 * Message class for the toll options. The static block builds one shared default instance and
 * registers it. bo then dispatches on a method number: it returns that instance, fresh instances,
 * builders seeded from it, a q1_2 built from it, or a single lazily made parser.
 */
package options;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The fuel-efficient routing option of a request's trip (TripMessage.fuelOptions) and of its stop
 * (LocationMessage.point), as app/routing3/RouteRequestBuilder writes it: whether the option is offered
 * (enabled) and asked for (value, bit 2).
 */
public final class TollOptions extends b0_2 implements h1_2 {
    /**
     * bits sits beside the two flags; nothing in this class reads or writes any of the three
     * fields.
     */
    public int bits;
    public boolean enabled;
    public boolean value;

    public static final TollOptions defaultInstance;
    private static volatile m1_2 parser;

    static {
        // The default instance is created and has p$1 called on it before it is put into b0_2.aC
        // under this class. Cases 2, 4, 5 and 6 of bo all wrap or return this same object.
        defaultInstance = new TollOptions();
        defaultInstance.p$1();
        b0_2.aC.put(TollOptions.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch uses method - 1. Method 1 gives case 0 and returns the byte 1, method 4 gives
        // case 3 and a new empty TollOptions, and method 7 gives case 6 and the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[] {"", ""});
            case 3:
                return new TollOptions();
            case 4:
                return new TollOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is built at most once. The unlocked check skips the lock once the
                // parser exists. The second check under the class lock stops two threads that both
                // saw null from each making one, and volatile lets other threads see the finished
                // w_2.
                if (parser == null) {
                    synchronized (TollOptions.class) {
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                // Method 2, and any number outside 1..7, ends here with a NullPointerException.
                throw new NullPointerException();
        }
    }
}
