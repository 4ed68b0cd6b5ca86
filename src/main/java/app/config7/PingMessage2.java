/*
 * Declares a type with no instance data whose default instance is prepared by p$1 and placed in
 * b0_2.aC under PingMessage2.class when the class loads. Its bo hands out that default, fresh
 * instances, a RouteResponseBuilder, a q1_2 with no descriptor array, and a w_2 created once on
 * demand.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PingMessage2 extends b0_2 implements h1_2 {
    public static final PingMessage2 defaultInstance = new PingMessage2();
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(PingMessage2.class, defaultInstance);
    }


    // Returns the object requested by the operation index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Operation 1 gives the byte 1 and operations 3 to 7 the objects built below; operation 2
        // and anything else end in throw null, raising a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new PingMessage2();
            case 4:
                return new RouteResponseBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // Re-reading parser inside the lock keeps a thread that waited from replacing
                    // a w_2 another thread already stored.
                    synchronized (PingMessage2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }
}
