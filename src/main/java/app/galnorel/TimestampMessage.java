/*
 * Message type with one field, timestampMillis, built the same way as RouteMessage: a default
 * instance registered in b0_2.aC, and bo dispatching on i - 1. It differs in always reporting an
 * initialization byte of 1. It also rejects any number it does not handle instead of storing a
 * flag.
 */
package app.galnorel;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto14.RootMessageBuilder;

public final class TimestampMessage extends b0_2 implements h1_2 {
    public static final TimestampMessage defaultInstance;
    /**
     * Built lazily once per class under double-checked locking; volatile makes it visible to other
     * threads once set.
     */
    private static volatile m1_2 parser;
    private int bitField;
    public long timestampMillis;

    static {
        TimestampMessage tm = new TimestampMessage();
        defaultInstance = tm;
        tm.p$1();
        b0_2.aC.put(TimestampMessage.class, tm);
    }

    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] chunks = {"", ""};
                TimestampMessage dt = defaultInstance;
                return new q1_2(dt, "", chunks);
            case 3:
                return new TimestampMessage();
            case 4:
                return new RootMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parserInstance = parser;
                if (parserInstance == null) {
                    synchronized (TimestampMessage.class) {
                        parserInstance = parser;
                        if (parserInstance == null) {
                            parserInstance = new w_2(defaultInstance);
                            parser = parserInstance;
                        }
                    }
                }
                return parserInstance;
            default:
                // throw null raises a NullPointerException for every number outside the handled
                // set, including i of 2.
                throw null;
        }
    }
}
