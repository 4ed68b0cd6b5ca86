/*
 * A message holding a single payload declared as Object alongside an int kind, with Record and
 * Reading named in its bo table. RouteMessage's table references this class, and selector 5
 * returns GenericMessageBuilder instances.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class WrapperMessage extends b0_2 implements h1_2 {
    public static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();
    private static volatile m1_2 PARSER;
    public Object payload;
    /**
     * Set to 0 explicitly, which is the same value an int field would get by default.
     */
    public int kind = 0;

    static {
        WrapperMessage wrapperMessage = DEFAULT_INSTANCE;
        wrapperMessage.p$1();
        b0_2.aC.put(WrapperMessage.class, wrapperMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Record.class, Reading.class});
            case 3:
                return new WrapperMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // At most one w_2 is stored, because threads that see null recheck PARSER under
                // the class lock.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (WrapperMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // bo(2, x) and any selector below 1 or above 7 raise a NullPointerException.
                throw null;
        }
    }
}
