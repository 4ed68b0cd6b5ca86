/*
 * Defaults has no fields of its own and answers every request through bo, which switches on
 * methodToInvoke minus one. Unlike Bundle2, its descriptor is built with a null object array. The
 * static block creates the default instance, calls p$1 on it and registers it in b0_2.aC under
 * Defaults.class once, at class initialization.
 */
package app.proto8;

import app.proto.DefaultInstanceHandler;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Defaults extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Defaults DEFAULT_INSTANCE;
    
    public Defaults() {}

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Defaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHandler(DEFAULT_INSTANCE);
            case 6: {
                // PARSER is volatile and read once into a local; only when it is null does the
                // code lock on Defaults.class and check again, so concurrent first calls still
                // create a single w_2 and later calls skip the lock.
                final m1_2 parser = Defaults.PARSER;
                if (parser == null) {
                    synchronized (Defaults.class) {
                        final m1_2 lockedParser = Defaults.PARSER;
                        if (lockedParser == null) {
                            Defaults.PARSER = new w_2(Defaults.DEFAULT_INSTANCE);
                            return Defaults.PARSER;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Defaults();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Defaults.class, DEFAULT_INSTANCE);
    }
}
