/*
 * Message type with two long fields, seconds and nanos, reached through bo. Id 1 returns the byte
 * 1, id 3 a q1_2 over the default with two entries, id 4 a new instance, id 5 a ConfigBuilder, id
 * 6 the default and id 7 a lazily built w_2 parser. Any other id throws a NullPointerException.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimestampMessage extends b0_2 implements h1_2 {
    /** A duration's nanoseconds (rh.he_2's pass statistics). */
    public long nanos;
    public static final TimestampMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0_;
    public long seconds;

    static {
        TimestampMessage t = new TimestampMessage();
        // The default is stored before p$1 and aC.put, so both act on the object that bo returns
        // for id 6.
        DEFAULT_INSTANCE = t;
        t.p$1();
        aC.put(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 g) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TimestampMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 p = PARSER;
                // Double-checked locking on the volatile PARSER: the second read under the lock
                // keeps concurrent first callers from each creating a w_2.
                if (p == null) {
                    synchronized (TimestampMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                // throw null raises a NullPointerException for id 2 and ids outside 1..7.
                throw null;
        }
    }
}
