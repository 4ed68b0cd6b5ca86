/*
 * Holds an int id and two strings and answers numbered requests from its b0_2 base through bo. It
 * also keeps an initialized byte, which bo both reports and sets.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Item extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // With the shift by one, code 1 boxes initialized and codes 3 to 7 give the q1_2, a new
        // Item, an ItemBuilder, the default instance and the parser; code 2 and any other code go
        // to default.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Item.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // A null arg records 0 and any non-null arg records 1, and code 1 then returns
                // that value.
                this.initialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile m1_2 PARSER;
    public static final Item DEFAULT_INSTANCE = new Item();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Item.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2, a third state that lasts until the default branch first writes 0 or 1.
     */
    private byte initialized = 2;
    public int id;
    public String key = "";
    public String value = "";

    public Item() {
    }
}
