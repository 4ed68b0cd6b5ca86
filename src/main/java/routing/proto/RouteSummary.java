/*
 * Defines a message type pairing two LocationFix references with a public count and an enabled
 * flag, all set directly by callers. bo switches on the method code minus one to return a fixed
 * byte 1, the shared DEFAULT_INSTANCE, new instances, a MessageBuilder around the default, or a
 * parser built once under the class lock. The static block creates that default, runs p$1 and
 * registers it in b0_2.aC under RouteSummary.class.
 */
package routing.proto;

import app.nav.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSummary extends b0_2
        implements h1_2 {

    public static final RouteSummary DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new RouteSummary();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    /**
     * Both ends are null in new instances, the default included, so readers must handle a missing
     * start or end.
     */
    public LocationFix start;
    public LocationFix end;
    /**
     * Starts at 0, and enabled starts false, until a caller assigns them.
     */
    public int count;
    public boolean enabled;

    public RouteSummary() {
    }

    @Override
    public final Object bo(int method, b0_2 param) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                                "",
                                "",
                        };
                RouteSummary defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "",
                        objects);
            }
            case 3:
                // A new RouteSummary holds no LocationFix objects; callers attach their own.
                return new RouteSummary();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 parser = PARSER;
                // The re-check under the class lock keeps two threads from publishing different
                // parsers.
                if (parser == null) {
                    synchronized (RouteSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Unmatched codes, 2 among them, end in a NullPointerException.
                throw null;
        }
    }
}
