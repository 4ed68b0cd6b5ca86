/*
 * Holds three int lists of type j0_2. The constructor points all three at one shared c0_2.e
 * object. Loading the class builds DEFAULT_INSTANCE, registers it in b0_2.aC, and bo then returns
 * byte 1, a three-entry q1_2, new instances, an IntListsBuilder or a lazily created w_2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntListsMessage extends b0_2 implements h1_2 {
    public static final IntListsMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public j0_2 primary;
    public j0_2 secondary;
    public j0_2 tertiary;

    /**
     * Every new instance, including DEFAULT_INSTANCE, starts with primary, secondary and tertiary
     * all referring to the same c0_2.e object. Code that changes one list in place would therefore
     * be changing all three.
     */
    public IntListsMessage() {
        c0_2 empty = c0_2.e;
        this.primary = empty;
        this.secondary = empty;
        this.tertiary = empty;
    }

    static {
        // DEFAULT_INSTANCE is published first, then p$1 is called on it and it is added to b0_2.aC
        // under IntListsMessage.class.
        IntListsMessage defaultInstance = new IntListsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(IntListsMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 lite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // Three entries, matching the three list fields in count, are passed to q1_2 in
                // this order.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IntListsMessage();
            case 4:
                return new IntListsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (IntListsMessage.class) {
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
