/*
 * Defines a message type holding a position fix as public fields that callers read and write
 * directly: flags, three doubles for position, floats for speed and heading, further doubles and a
 * long timestamp. bo selects behaviour from the method code minus one and always answers code 1
 * with the byte 1. The static block builds and registers DEFAULT_INSTANCE, which RouteSummary uses
 * as its field type, and bo hands out that default, new instances, a MessageBuilder and a shared
 * parser.
 */
package routing.proto;

import app.nav.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationFix extends b0_2
        implements h1_2 {

    public static final LocationFix DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new LocationFix();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LocationFix.class, DEFAULT_INSTANCE);
    }

    /**
     * Each public field starts at Java's zero value, 0, 0.0 or 0L, in every new instance, the
     * default included.
     */
    public int flags;
    public double latitude;
    public double longitude;
    public double altitude;
    public float speed;
    public float heading;
    public double accuracy;
    public double bearing;
    public double distance;
    public long timestamp;

    public LocationFix() {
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
                                "",
                                "",
                                "",
                                "",
                        };
                LocationFix defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "",
                        objects);
            }
            case 3:
                // A fresh instance has all-zero fields; only DEFAULT_INSTANCE and PARSER are
                // shared across instances.
                return new LocationFix();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 parser = PARSER;
                // The lock is taken only while PARSER is null, and the inner re-check means
                // concurrent first callers all get the same w_2.
                if (parser == null) {
                    synchronized (LocationFix.class) {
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
                // Codes without a case, such as 2, throw a NullPointerException.
                throw null;
        }
    }
}
