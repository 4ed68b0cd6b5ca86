/*
 * Wraps a single list field, items, and answers the base type's operation codes in bo. bo can
 * return the default instance, a new ItemList, a MessageWrapperA builder, or a parser created once
 * and then reused. The static block at the end builds and registers the default instance that all
 * of these draw on.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Every new ItemList starts with the same p1_2.e object in this field.
     */
    public s0 items = p1_2.e;

    @Override
    public final Object bo(int method, b0_2 factory) {
        // Code 1 returns the constant 1 rather than a stored flag, and code 3 passes the one-entry
        // array to q1_2. Code 2 or any code above 7 ends in throw null.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(((byte) 1));
        }
        if (i == 2) {
            Object[] objArr = {""};
            ItemList defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else if (i == 3) {
            return new ItemList();
        } else {
            if (i == 4) {
                return new MessageWrapperA(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                // The volatile field is read once and locked only while it is null, then read
                // again under the lock so that only one w_2 is ever stored.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ItemList.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned first; p$1() then runs on the same object, and it is passed
        // to b0_2.aC.put keyed by ItemList.class.
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        itemList.p$1();
        b0_2.aC.put(ItemList.class, itemList);
    }
}
