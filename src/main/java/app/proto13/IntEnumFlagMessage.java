/*
 * Holds two ints and a boolean, with one shared DEFAULT_INSTANCE registered in b0_2.aC at class
 * load. The bo method dispatches on i - 1 to return byte 1, a q1_2 descriptor carrying a
 * validator, new instances, a NoticeBuilder or one lazily created w_2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntEnumFlagMessage extends b0_2 implements h1_2 {
    public static final IntEnumFlagMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int firstValue;
    public int secondValue;
    public boolean enabled;

    static {
        IntEnumFlagMessage defaultInstance = new IntEnumFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(IntEnumFlagMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        // An index of i - 1 maps i = 3 to the descriptor, i = 4 to a new instance and i = 7 to the
        // parser; i = 2 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // Validator.INT_ENUM_FLAG_VALIDATOR is the third of four entries, and q1_2
                // receives it in that position among the strings.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Validator.INT_ENUM_FLAG_VALIDATOR, ""});
            case 3:
                return new IntEnumFlagMessage();
            case 4:
                // EmptyMessage and IntPairMessage return this same NoticeBuilder type for index 4.
                return new NoticeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (IntEnumFlagMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
