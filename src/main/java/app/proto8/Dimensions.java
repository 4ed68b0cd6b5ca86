/*
 * Dimensions holds three ints, width, height and depth, plus a bitField, and routes every request
 * through bo on methodToInvoke minus one. DEFAULT_INSTANCE is assigned in its declaration, and the
 * static block, which runs after that initializer in textual order, calls p$1 on it and registers
 * it in b0_2.aC.
 */
package app.proto8;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Dimensions extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    public int bitField; // presence bits that beltetor/OfflineTileSource sets and reads
    public int width;
    public int height;
    public int depth;

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Dimensions();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                // methodToInvoke 5 lands here and returns a new PlaceholderBuilder around
                // DEFAULT_INSTANCE.
                return new PlaceholderBuilder(DEFAULT_INSTANCE);
            case 6: {
                // The local parser is reassigned on each path, from the unlocked read, the new w_2
                // or the locked re-read, so the single return below covers both creation and
                // reuse; the lock on Dimensions.class keeps two first callers from both creating
                // one.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        final m1_2 lockedParser = PARSER;
                        if (lockedParser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        else {
                            parser = lockedParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Dimensions.class, DEFAULT_INSTANCE);
    }
}
