/*
 * Declares a message type pairing a TimestampMessage and a Coordinate with an int of flags. The
 * class load creates the shared default instance, runs p$1 on it and stores it in b0_2.aC. The bo
 * method answers operation codes with a constant, a q1_2 over a three-entry array, new objects, a
 * RequestMessageBuilder or one lazily built parser.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PairedMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final PairedMessage instance = new PairedMessage();
    public TimestampMessage first;
    public int flags;
    public Coordinate second;

    static {
        instance.p$1();
        b0_2.aC.put(PairedMessage.class, instance);
    }

    public PairedMessage() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                // Code 1 yields 1 even though first and second are message-typed, because no
                // per-object byte is kept here.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new q1_2(instance, "", objArr);
            case 3:
                return new PairedMessage();
            case 4:
                // Code 5 wraps the shared default instance in a RequestMessageBuilder, whichever
                // object bo is called on.
                return new RequestMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (PairedMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
