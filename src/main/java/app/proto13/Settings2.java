/*
 * Settings2 holds a nested ConfigMessage, the two ints mode and level, and the two v2_2 fields key
 * and value, with bitField and a memoized byte. The default instance is prepared with p$1() and
 * registered in b0_2.aC when the class loads. bo returns the memo, a q1_2 whose array carries
 * EnumValueVerifier.ENUM_VERIFIER and EnumVerifier.LEVEL, a new Settings2, an ItemWrapper, the
 * default instance or a lazily built w_2. Other arguments update the memo.
 */
package app.proto13;

import app.imaging.EnumValueVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Settings2 defaultInstance = new Settings2();
    public int bitField;
    public ConfigMessage nested;
    private byte memoizedIsInitialized = 2;
    /**
     * mode and level both start at 1, not 0, so a fresh Settings2 reports 1 for each until they
     * are set.
     */
    public int mode = 1;
    public int level = 1;
    public v2_2 key = v2_2.b;
    public v2_2 value = v2_2.b;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Settings2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", EnumValueVerifier.ENUM_VERIFIER, "", EnumVerifier.LEVEL, "", "", ""});
            case 3:
                return new Settings2();
            case 4:
                return new ItemWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Settings2.class) {
                        m1_2 parser22 = parser;
                        parser2 = parser22;
                        if (parser22 == null) {
                            w_2 defaultInstanceParser = new w_2(defaultInstance);
                            parser = defaultInstanceParser;
                            parser2 = defaultInstanceParser;
                        }
                    }
                }
                return parser2;
            default:
                // The memo becomes 1 for a non-null arg and 0 for null, and bo then returns null.
                byte b = 0;
                if (arg != null) {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }
}
