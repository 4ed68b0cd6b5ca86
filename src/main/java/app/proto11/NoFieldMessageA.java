/*
 * Message type with no instance fields, reached through bo. Id 1 returns the byte 1, id 3 a q1_2
 * over the default with a null entry array, id 4 a new instance, id 5 a StepBuilder, id 6 the
 * default and id 7 a lazily built w_2 parser. Other ids throw.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NoFieldMessageA extends b0_2
        implements h1_2 {

    public static final NoFieldMessageA DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes null instead of an object array, matching a type that declares no
                // instance fields.
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NoFieldMessageA();
            case 4:
                return new StepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                // Double-checked locking: the re-read under the class lock keeps two racing first
                // callers from each creating a parser.
                if (parser == null) {
                    synchronized (NoFieldMessageA.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        NoFieldMessageA instance = new NoFieldMessageA();
        // Assigned before p$1 and aC.put so both see the object bo returns for id 6.
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        aC.put(NoFieldMessageA.class, DEFAULT_INSTANCE);
    }
}
