/*
 * Holds one s0 list of items plus a private int. Loading the class builds and registers
 * DEFAULT_INSTANCE in b0_2.aC. The bo method returns byte 1, a q1_2 naming ItemMessage.class, new
 * instances, a SearchResponseBuilder, the default instance or a w_2 created once under the class
 * lock.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemListMessage extends b0_2 implements h1_2 {
    public static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Starts as the shared p1_2.e object, so new instances all refer to it until items is
     * reassigned.
     */
    public s0 items = p1_2.e;
    private int bits;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ItemListMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // ItemMessage.class follows a single string; q1_2 receives both entries in this
                // order.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                // Index 4 wraps DEFAULT_INSTANCE in a SearchResponseBuilder, a builder type no
                // other message here returns.
                return new SearchResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (ItemListMessage.class) {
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
