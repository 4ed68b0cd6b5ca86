/*
 * Wraps a single Waypoint child together with a private bitField0 and an init byte. Loading the
 * class builds DEFAULT_INSTANCE and registers it in b0_2.aC. The bo method works like
 * CompositeMessage's: case 0 returns the stored byte, and unlisted indexes rewrite it instead of
 * throwing. The other cases give a two-entry q1_2, new instances, a CommonBuilder, the default
 * instance or a lazily created w_2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import geo.Waypoint;

public final class WrapperMessage extends b0_2 implements h1_2 {
    public static final WrapperMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Begins at 2, a value the default branch never writes, and is replaced by 0 or 1 once that
     * branch runs.
     */
    private byte memoizedInit = 2;
    private int bitField0;
    public Waypoint child;

    public WrapperMessage() {
        Object[] emptyArray = p1_2.d;
    }

    static {
        WrapperMessage defaultInstance = new WrapperMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(WrapperMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        // Index 1 has no case, so i = 2 reaches default, as does any out-of-range index such as i
        // = 0 or i = 9.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInit);

            default:
                // A null lite stores 0 and a non-null lite stores 1; the call itself always
                // returns null.
                this.memoizedInit = (byte) (lite == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new WrapperMessage();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (WrapperMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
        }
    }
}
