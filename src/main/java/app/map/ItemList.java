/*
 * Holds one s0 value, items, and answers the common bo request codes with a ManeuverStepBuilder as
 * its builder. Its code-3 array names PortConfig.class next to the string entry.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {
    public static final ItemList defaultInstance;
    private static volatile m1_2 parser;

    public s0 items;

    static {
        ItemList il = new ItemList();
        defaultInstance = il;
        il.p$1();
        aC.put(ItemList.class, il);
    }

    public ItemList() {
        // Assigned in the constructor, so no instance, the default one included, has items as
        // null; each starts with the shared p1_2.e value.
        this.items = p1_2.e;
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                // The second entry is the PortConfig class object, so renaming or moving
                // PortConfig changes what is passed here.
                Object[] objArr = {"", PortConfig.class};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new ItemList();
            case 4: return new ManeuverStepBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (ItemList.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                throw null;
        }
    }
}
