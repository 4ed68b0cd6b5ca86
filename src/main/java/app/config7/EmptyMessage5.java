/*
 * Declares a message type with no fields. Its shared default instance is created and registered in
 * b0_2.aC as the class loads. Its bo method turns an operation code into a fixed reply, a new
 * object, a SessionMessageBuilder over the default instance, or a lazily built parser.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage5 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final EmptyMessage5 instance = new EmptyMessage5();

    static {
        instance.p$1();
        b0_2.aC.put(EmptyMessage5.class, instance);
    }

    public EmptyMessage5() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                // Code 1 always yields 1 here, because this type keeps no per-object byte.
                return (byte) 1;
            case 2:
                return new q1_2(instance, "", null);
            case 3:
                return new EmptyMessage5();
            case 4:
                return new SessionMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                // The volatile field is read once into a local, so once the parser exists each
                // call costs a single volatile read.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (EmptyMessage5.class) {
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
