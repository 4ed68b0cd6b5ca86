/*
 * Defines a message type with no instance fields, plus a static a0_2 descriptor tied to
 * ThresholdMessage's default instance. The descriptor holds p1_2.e and a z built from 330,
 * k2_2.INT32 and true. The static block first runs p$1 on the default instance and registers it in
 * b0_2.aC, then builds the descriptor. bo serves a constant byte, a fieldless q1_2, a new
 * instance, an ExtensionBuilder, the default instance, or a parser created once.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.z;

public final class ProtoListMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public static final ProtoListMessage defaultInstance = new ProtoListMessage();
    /**
     * Set only in the static block below, after the default instance is registered.
     */
    public static final a0_2 descriptor;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ProtoListMessage.class, defaultInstance);

        // Reading ThresholdMessage.defaultInstance here runs ThresholdMessage's static
        // initialization first if it has not yet run, so that class must not depend on this
        // descriptor during its own setup.
        descriptor = new a0_2(ThresholdMessage.defaultInstance, p1_2.e, null, new z(null, 330, k2_2.INT32, true));
    }

    public ProtoListMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // method minus one selects the case; method 2 and values outside 1 and 3 to 7 reach
        // default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                ProtoListMessage defaultInstance = ProtoListMessage.defaultInstance;
                // With no fields, null is passed in place of an entry array.
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new ProtoListMessage();

            case 4:
                return new ExtensionBuilder(ProtoListMessage.defaultInstance);

            case 5:
                return ProtoListMessage.defaultInstance;

            case 6:
                m1_2 liteParser = ProtoListMessage.parser;
                if (liteParser == null) {
                    // Only the first thread to find the field still null under the class lock
                    // creates the w_2; every later caller receives that same parser.
                    synchronized (ProtoListMessage.class) {
                        m1_2 liteParser2 = ProtoListMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(ProtoListMessage.defaultInstance);
                            ProtoListMessage.parser = parser;
                            return parser;
                        }
                    }
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
