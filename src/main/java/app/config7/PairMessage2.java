/*
 * Defines a b0_2 subclass with a private int bitField and a private ItemMessage reference, values,
 * that answers numbered requests through bo. During class initialization DEFAULT_INSTANCE is
 * created, passed to p$1 and registered in b0_2.aC; bo then reuses it for a two-entry q1_2
 * descriptor, a MessageWrapperA and one lazily made w_2.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairMessage2 extends b0_2
        implements h1_2 {
    public static final PairMessage2 DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private int bitField;
    private ItemMessage values;

    @Override
    public final Object bo(int i, b0_2 arg) {
        // Case 0 always reports 1 because this class keeps no memoized byte; i = 2 and any value
        // outside 1..7 throw NullPointerException from default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {
                        "",
                        ""
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new PairMessage2();
            case 4:
                return new MessageWrapperA(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Takes a local copy of the volatile field, then locks and rechecks only when it
                // is null, so a single w_2 is kept.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (PairMessage2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        PairMessage2 pairMessage2 = new PairMessage2();
        DEFAULT_INSTANCE = pairMessage2;
        pairMessage2.p$1();
        b0_2.aC.put(PairMessage2.class, pairMessage2);
    }
}
