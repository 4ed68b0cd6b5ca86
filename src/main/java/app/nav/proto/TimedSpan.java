/*
 * A message holding start and end doubles, start and end longs and a bit-field int, whose bo
 * answers each ordinal with a constant byte, a q1_2 built from five arguments, fresh instances, an
 * ExtrasBuilder over DEFAULT_INSTANCE, that instance, or a single parser. DEFAULT_INSTANCE is
 * assigned at its declaration, before the static block calls p$1 on it and stores it in b0_2.aC.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimedSpan extends b0_2
        implements h1_2 {
    public static final TimedSpan DEFAULT_INSTANCE = new TimedSpan();
    private static volatile m1_2 PARSER;
    public double endValue;
    public double startValue;
    public long startTime;
    public long endTime;
    /**
     * Starts at 0 on new instances and on DEFAULT_INSTANCE.
     */
    public int bitField0;

    public TimedSpan() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Five entries for five declared fields, built fresh on every call.
                Object[] args = {"", "", "", "", ""};
                TimedSpan defaultInstance = DEFAULT_INSTANCE;
                yield new q1_2(defaultInstance, "", args);
            }
            case 3 -> new TimedSpan();
            // ExtrasBuilder is the builder type for this message.
            case 4 -> new ExtrasBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 parser = PARSER;
                // Double-checked locking on the volatile PARSER means a w_2 is created at most
                // once.
                if (parser == null) {
                    synchronized (TimedSpan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Ordinal 2 and any value outside 1 to 7 end here with a NullPointerException.
            default -> throw null;
        };
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TimedSpan.class, DEFAULT_INSTANCE);
    }

}
