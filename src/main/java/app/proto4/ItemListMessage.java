/*
 * Keeps a StringPair header and an s0 list of items, with one default instance built and stored
 * when the class loads. makeListImmutable replaces items with a ConstantMaps copy whenever the
 * list's a flag is false. bo answers int codes with the default, a new instance, an
 * ItemListBuilder, a q1_2 or one shared parser.
 */
package app.proto4;

import app.messages2.StringPair;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import media.util.ConstantMaps;

public final class ItemListMessage extends b0_2 implements h1_2 {
    public static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    public StringPair header;
    /**
     * Each new instance starts pointing at whatever p1_2.e holds, so new instances share that one
     * object until the field is reassigned.
     */
    public s0 items = p1_2.e;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    // Replaces the list with a copy when its flag marks it as no longer mutable.
    public final void makeListImmutable() {
        // The cast needs items to be an a2_2, and any other s0 here throws ClassCastException.
        // When a is true, the list is kept as it is.
        if (!((a2_2) this.items).a) {
            this.items = ConstantMaps.copyWithDoubledCapacity(this.items);
        }
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", "", "", StringPair.class};
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                // PARSER is volatile and is read again under the class lock, so two racing threads
                // still create and store only one w_2. Calls made after it is set skip the lock.
                if (liteParser == null) {
                    synchronized (ItemListMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Code 2 (which shifts to 1), code 8 or any other code without a case ends here,
                // and throwing null raises a NullPointerException.
                throw null;
        }
    }
}
