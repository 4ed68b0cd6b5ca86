/*
 * Declares a message type with an int count and a long timestamp. Its bo method turns n - 1 into
 * one of six cases, returning a two-entry descriptor, a new instance, a LiteMessageAdapter over
 * the default, the default, byte 1 or a parser created on first use. The default instance is made,
 * passed to p$1 and stored in b0_2.aC when the class initialises, and TimedMessageExtensions reads
 * it later.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimedMessage extends b0_2 implements h1_2 {
    public static final TimedMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int count;
    public long timestamp;
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // Two empty strings with no value checker.
                return new q1_2(TimedMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TimedMessage();
            }
            case 4: {
                return new LiteMessageAdapter(TimedMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return TimedMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // Lazy creation that works across threads: the second check under the lock stops a
                // duplicate w_2 from being stored.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new w_2(TimedMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // n = 2, n = 0 and any n above 7 throw NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new TimedMessage()).p$1();
        b0_2.aC.put(TimedMessage.class, TimedMessage.DEFAULT_INSTANCE);
    }
}
