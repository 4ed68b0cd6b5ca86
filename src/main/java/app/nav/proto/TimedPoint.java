/*
 * A message holding a latitude and longitude pair, an int and a boolean, whose bo returns by
 * ordinal a constant byte, a q1_2 built with a null argument array, fresh instances, a
 * MessageBuilder over DEFAULT_INSTANCE, that instance, or one lazily built parser.
 * DEFAULT_INSTANCE is a blank final set in the static block, which then runs p$1 on it and
 * registers it in b0_2.aC under TimedPoint.class.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimedPoint extends b0_2
        implements h1_2 {
    /**
     * Null until the static block assigns it; every bo branch except 1 relies on it being set.
     */
    public static final TimedPoint DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public double latitude;
    public double longitude;
    public int type;
    public boolean valid;

    public TimedPoint() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // No argument array is passed here, although the class declares four instance
                // fields.
                TimedPoint defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            }
            case 3 -> {
                return new TimedPoint();
            }
            case 4 -> {
                // The builder shares the MessageBuilder type used by several other messages in
                // this package.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                m1_2 parser = PARSER;
                // Once a parser is published, later calls skip the lock; the re-read inside it
                // keeps racing threads from each storing a separate w_2.
                if (parser == null) {
                    synchronized (TimedPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Unmatched ordinals, 2 among them, raise a NullPointerException.
        throw null;
    }

    static {
        // Assignment has to come first, because both p$1 and the b0_2.aC registration use
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new TimedPoint();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TimedPoint.class, DEFAULT_INSTANCE);
    }
}
