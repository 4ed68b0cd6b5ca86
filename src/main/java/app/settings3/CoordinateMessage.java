/*
 * Defines a message type with two int fields and three double fields. Its bo method answers
 * numbered requests by switching on n - 1, and returns a descriptor, a new instance, a
 * LiteMessageView over the default, the shared default instance, byte 1 or a parser built on first
 * use. The static block builds the default instance, calls p$1 on it and files it in b0_2.aC under
 * this class, so those steps run once when the class is first initialised.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CoordinateMessage extends b0_2 implements h1_2 {
    public static final CoordinateMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public double scale;
    public int flags;
    public double bearing;
    public double offset;
    public int weight;

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // The selector is shifted down by one, so n = 3 reaches case 2 and n = 1 reaches case 0.
        switch (n - 1) {
            case 2: {
                // The array holds five empty strings and then ValueChecker.CHECK_0_TO_2, whose a
                // method returns true only for 0, 1 or 2.
                return new q1_2(CoordinateMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ValueChecker.CHECK_0_TO_2 });
            }
            case 3: {
                return new CoordinateMessage();
            }
            case 4: {
                return new LiteMessageView(CoordinateMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return CoordinateMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                // Case 0 yields byte 1 for every instance, since no per-instance state is kept for
                // it.
                return (byte)1;
            }
            case 6: {
                // The volatile read skips the lock once PARSER is set, and the second read inside
                // the lock keeps two racing threads from each storing a w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CoordinateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new w_2(CoordinateMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any selector without a case, such as n = 2, throws a NullPointerException,
                // because throwing null does that in Java.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new CoordinateMessage()).p$1();
        b0_2.aC.put(CoordinateMessage.class, CoordinateMessage.DEFAULT_INSTANCE);
    }
}
