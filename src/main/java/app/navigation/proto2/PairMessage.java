/*
 * Defines a message of two int fields, first and second, with no explicit constructor, so both
 * start at 0. The static block registers DEFAULT_INSTANCE in aC. bo answers by number with a
 * ScreenPointBuilder over the default, a new instance, the default itself, a q1_2 over a two-entry
 * array, or one w_2 created on first request and reused.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairMessage extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final PairMessage DEFAULT_INSTANCE = new PairMessage();
    public int first;
    public int second;

    static
    {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Cases match n - 1: bo(3, x) builds the q1_2 and bo(5, x) the ScreenPointBuilder; the
        // second argument is never read here.
        switch (n - 1) {
            // Codes with no case, such as n = 2, throw a NullPointerException.
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = PairMessage.parser;
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        final m1_2 parser2 = PairMessage.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(PairMessage.DEFAULT_INSTANCE);
                            PairMessage.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return PairMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScreenPointBuilder(PairMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PairMessage();
            }
            case 2: {
                final Object[] array = {"", ""};
                return new q1_2(PairMessage.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
