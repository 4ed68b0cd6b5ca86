/*
 * Defines a message type with no fields of its own; everything it does goes through the bo method,
 * which picks a result from its int argument (called the code below). Class loading creates
 * DEFAULT_INSTANCE and passes it with its class to aC.put. After that, bo returns one of: a
 * constant byte, a q1_2 over DEFAULT_INSTANCE, a fresh instance, a ConfigBuilder over
 * DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or the w_2 lazily cached in PARSER.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DefaultMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        // Subtracting one maps code 1 to case 0 and code 7 to case 6, so code 2 and any code
        // outside 1 to 7 reach the branch that throws NullPointerException.
        switch(p1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE,
                        "", null);
            case 3:
                return new DefaultMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 lpVar = PARSER;
                if (lpVar == null) {
                    m1_2 lpVar2;
                    synchronized(DefaultMessage.class) {
                        lpVar2 = PARSER;
                        if (lpVar2 == null) {
                            lpVar2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = lpVar2;
                        }

                    }

                    return lpVar2;
                }

                return lpVar;
            case 1:
            default:
                throw new NullPointerException();
        }
    }
}
