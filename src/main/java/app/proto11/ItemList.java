/*
 * ItemList is a message with an entries list, to which ItemListBuilder.addEntry appends
 * CameraProto values, plus handle, id, density, source and a bitField0 int. The static block
 * creates DEFAULT_INSTANCE, calls p$1 on it and registers it in b0_2.aC. The constructor starts
 * entries as p1_2.e, and addEntry replaces that with a mutable copy before it appends. bo serves
 * the default instance, new ItemLists, an ItemListBuilder and one w_2 that is created on first
 * request.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {

    private static volatile m1_2 schemaCache;
    public static final ItemList DEFAULT_INSTANCE;

    /**
     * The message info names CameraProto.class, matching the values addEntry appends here.
     */
    public s0 entries;
    // An icon layer's measure request as SharedLabelerJni and IconLabeler read it: its handle and id, the density
    // (with presence bit 4 in bitField0) and its source payload.
    public long handle, id;
    public int bitField0;
    public float density;
    public Vehicle source;

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ItemList.class, DEFAULT_INSTANCE);
    }

    public ItemList() {
        // Every new ItemList, DEFAULT_INSTANCE included, starts with this same static p1_2.e
        // object. For that reason addEntry swaps in a copy when the a2_2 flag a is false, rather
        // than adding to the shared object.
        entries = p1_2.e;
    }

    // Dispatch by method code: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 other) {
        Object[] info;
        m1_2 cached;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                info = new Object[]{"", CameraProto.class};
                return new q1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // cached is what gets returned. On a miss, the new w_2 is stored in schemaCache
                // and then in cached, both inside the lock.
                cached = schemaCache;
                if (cached == null) {
                    synchronized (ItemList.class) {
                        cached = schemaCache;
                        if (cached == null) {
                            w_2 parser = new w_2(DEFAULT_INSTANCE);
                            schemaCache = parser;
                            cached = parser;
                        }
                    }
                }
                return cached;
            default:
                throw null;
        }
    }
}
