/*
 * Defines a message type holding an optional TimeStamp (null until set) and a private bit field,
 * with one registered default instance and a lazily built parser. The class initializer creates
 * the default instance, runs p$1() on it and stores it in b0_2.aC keyed by Holder.class. bo picks
 * its result through nested inequality checks: op 0 gives the byte 1, op 2 a q1_2 with a two-entry
 * array, op 3 a new Holder, op 4 a VerbContext, op 5 the default instance and op 6 the parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Holder extends b0_2
        implements h1_2 {
    public static final Holder defaultInstance;
    private static volatile m1_2 parser;
    public TimeStamp timeStamp = null;
    private int bitField0;

    static {
        Holder defaultInstance2 = new Holder();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(Holder.class, defaultInstance);
    }

    public Holder() {
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 generatedMessage) {
        int op = i - 1;
        // Each nested test peels off one op code. Anything the chain does not catch, such as op 1
        // from i = 2, falls through to throw null and a NullPointerException.
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                m1_2 liteParser = parser;
                                if (liteParser == null) {
                                    // Locking on Holder.class and re-reading parser means
                                    // concurrent first callers end up sharing the one w_2 stored
                                    // in the field.
                                    synchronized (Holder.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new VerbContext(defaultInstance);
                }
                return new Holder();
            } else {
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            }
        } else {
            return (byte) 1;
        }
    }
}
