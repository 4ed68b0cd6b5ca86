/*
 * Message type with a private int flags and a boolean enabled, reached through bo. Id 1 returns
 * the constant byte 1, id 3 a q1_2 over the default instance with two entries, id 4 a new
 * instance, id 5 a ConfigBuilder, id 6 the default and id 7 a lazily built w_2 parser. Other ids
 * throw a NullPointerException.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2
        implements h1_2 {

    public static final FlagMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int flags;
    public boolean enabled;

    static {
        FlagMessage f = new FlagMessage();
        // The default is stored before p$1 and aC.put, so both see the object bo returns for id 6.
        DEFAULT_INSTANCE = f;
        f.p$1();
        aC.put(FlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Ids are 1-based: id 1 maps to case 0 and id 7 to case 6, and id 2 has no case.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new FlagMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 p = PARSER;
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock keeps concurrent first callers from each creating a w_2.
                if (p == null) {
                    synchronized (FlagMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw null;
        }
    }
}
