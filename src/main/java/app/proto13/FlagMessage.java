/*
 * Holds a message with two public booleans and two private ints. Loading the class builds
 * DEFAULT_INSTANCE, registers it in b0_2.aC, and exposes it again through a second static field.
 * The bo method returns that instance, new instances, a CommonBuilder, a two-entry q1_2 or a
 * shared w_2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2 implements h1_2 {
    public static final FlagMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private int bitField0;
    public boolean flag;
    private int active_;
    public boolean enabled_;

    static {
        // Static initializers run in text order, so this block sets DEFAULT_INSTANCE before the
        // defaultInstance field below copies it. Moving that field above the block would leave it
        // null.
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(FlagMessage.class, defaultInstance);
    }

    /** The default instance, under the name the other copy of this class gave it. */
    public static final FlagMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int i, b0_2 lite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // The two-entry array is passed to q1_2 in this order; no class or verifier
                // objects are included.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FlagMessage();
            case 4:
                // NestedFlagMessage and WrapperMessage return this same CommonBuilder type for
                // index 4.
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (FlagMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Index 1 and any index without a case throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
