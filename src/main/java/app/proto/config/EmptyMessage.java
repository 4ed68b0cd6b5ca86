/*
 * Field-less message type built like its siblings: a default instance is created and registered in
 * the base class map on class load, and bo answers one-based operation codes. It passes a null
 * field table, builds Descriptors around the default instance, and creates its w_2 parser lazily,
 * only once.
 */
package app.proto.config;

import app.builders.Descriptors;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final EmptyMessage defaultInstance;

    static {
        EmptyMessage defaultInst = new EmptyMessage();
        defaultInstance = defaultInst;
        defaultInst.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }

    public EmptyMessage() {
        Object[] empty = p1_2.d;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        // Codes 1 and 3 to 7 have cases; code 2 and any other value reach the throwing default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Descriptors(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The field is checked again under the class lock, so threads racing on the first
                // call end up sharing one parser.
                m1_2 parser = cachedParser;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
