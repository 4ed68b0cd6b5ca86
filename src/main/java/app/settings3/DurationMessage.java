/*
 * Declares a message type with an int count and a long duration. Its bo method dispatches on n - 1
 * to return a descriptor, a fresh instance, a LiteMessageHolder wrapping the default, the default
 * itself, byte 1 or a shared parser. The static block creates the default instance, calls p$1 on
 * it and stores it in b0_2.aC keyed by this class, and DurationMessageExtensions reads
 * DEFAULT_INSTANCE afterwards.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DurationMessage extends b0_2 implements h1_2 {
    public static final DurationMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int count;
    public long duration;
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // Two empty-string entries, matching the two instance fields, with no value
                // checker.
                return new q1_2(DurationMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new DurationMessage();
            }
            case 4: {
                return new LiteMessageHolder(DurationMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DurationMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // PARSER is read once outside the lock and again inside it, so at most one w_2 is
                // stored even when first calls arrive at the same time.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DurationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new w_2(DurationMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Selectors other than 1 and 3 to 7, for example n = 2 or n = 8, end here and
                // throw NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new DurationMessage()).p$1();
        b0_2.aC.put(DurationMessage.class, DurationMessage.DEFAULT_INSTANCE);
    }
}
