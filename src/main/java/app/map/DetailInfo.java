/*
 * Holds a SettingsConfig and an ItemMessage with a bitField, and unlike most messages here it
 * remembers an initialization-state byte. bo returns that byte for code 1, and any unhandled code
 * rewrites it from p2, so reads after such a call give 0 or 1 instead of the starting 2.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class DetailInfo extends b0_2 implements h1_2 {
    public static final DetailInfo defaultInstance;
    private static volatile m1_2 parser;
    private int bitField;
    private SettingsConfig info;
    private ItemMessage details;
    /**
     * 2 is the value before any default-branch call; only the default branch of bo changes it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DetailInfo di = new DetailInfo();
        defaultInstance = di;
        di.p$1();
        aC.put(DetailInfo.class, di);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf(memoizedIsInitialized);
            case 2: {
                Object[] objArr = {"", "", ""};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new DetailInfo();
            case 4: return new WrapperFactoryBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (DetailInfo.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            // Reached by p1 = 2 and by any code outside 1..7; for example bo(2, null) stores 0 and
            // returns null, and after that bo(1, x) returns 0.
            default: {
                // Any other request stores the initialization state.
                byte b = (byte) (p2 == null ? 0 : 1);
                memoizedIsInitialized = b;
                return null;
            }
        }
    }
}
