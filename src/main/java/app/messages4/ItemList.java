package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A list request of this package: its typed items (bit 64 of bitField0); also the location of navigation.messages2.RouteStep. */
public final class ItemList extends b0_2 implements h1_2 {
    public static final ItemList DEFAULT_INSTANCE;
    public int bitField0;
    public TypedMessage items;

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ItemList.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final ItemList defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemList();
            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
