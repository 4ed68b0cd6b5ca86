/*
 * PongMessage is a message type with no fields, whose default instance is created when the class
 * loads. bo maps type minus one to an action. It can build a q1_2 with no entries array, make a
 * new PongMessage or a HolderBuilder, return the default instance, or create one w_2 parser the
 * first time it is asked. There is no stored flag, so case 0 is constant, and codes without a case
 * throw NullPointerException.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PongMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;

    public static final PongMessage defaultInstance;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Type 1 reaches case 0; type 2 reaches method 1, which has no case.
        int method = type - 1;
        switch (method) {
            case 0:
                // Always 1, with no flag to read.
                return (byte) 1;
            case 2: {
                // Empty message: no fields
                return new q1_2(defaultInstance, "", null);
            }
            case 3:
                return new PongMessage();
            case 4:
                // The same builder class that HeartbeatMessage and PingMessage return.
                return new HolderBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // The lock is taken only while no parser is stored; rechecking inside it means
                // racing threads end up with the same w_2.
                if (parser == null) {
                    synchronized (PongMessage.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // NullPointerException for type 2 and every other unmatched code.
                throw null;
        }
    }

    static {
        PongMessage instance = new PongMessage();
        defaultInstance = instance;
        instance.p$1();
        // b0_2.aC receives the instance under PongMessage.class after p$1 has run.
        b0_2.aC.put(PongMessage.class, defaultInstance);
    }
}
