/*
 * Declares a message type that pairs two SizeMessage references, start and end, and also keeps a
 * bitField. bo dispatches on n - 1 to a descriptor with a null array, a fresh instance, an
 * ExtensionWrapper over the default, the default, byte 1 or the cached parser. The static block
 * creates the default, runs p$1 on it and files it in b0_2.aC under PairMessage.class.
 * RouteMessage holds one PairMessage in its route field.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairMessage extends b0_2 implements h1_2 {
    public static final PairMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField;
    /**
     * Both references are null in a new instance, since no constructor sets them.
     */
    public SizeMessage end;
    public SizeMessage start;
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // The array is null, the same as in EmptyMessage.
                return new q1_2(PairMessage.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new PairMessage();
            }
            case 4: {
                return new app.common.ExtensionWrapper(PairMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return PairMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // Double-checked lazy creation keeps PARSER to a single w_2 even if threads race
                // on their first n = 7 call.
                m1_2 parser = PairMessage.PARSER;
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        parser = PairMessage.PARSER;
                        if (parser == null) {
                            parser = (PairMessage.PARSER = new w_2(PairMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // n = 2, and any n outside 1 to 7, throws NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new PairMessage()).p$1();
        b0_2.aC.put(PairMessage.class, PairMessage.DEFAULT_INSTANCE);
    }
}
