/*
 * Message type with no instance fields whose bo method answers numbered requests with a fixed
 * initialization byte, a new instance, a builder, the shared default instance, a lazily created
 * parser, or a q1_2 built from the default instance. The static block creates the default
 * instance, calls p$1 on it and registers it in b0_2.aC before the operations that return or wrap
 * it can be reached through an instance.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapEmptyMessage extends b0_2 implements h1_2 {
    public static final MapEmptyMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            // Operation 1 reports 1 for every instance, since this class keeps no memoized state.
            case 0:
                return (byte) 1;
            case 3:
                return new MapEmptyMessage();
            case 4:
                return new ExtendedBuilder(MapEmptyMessage.DEFAULT_INSTANCE);
            // Passes null where the other messages here pass an object array; this class declares
            // no fields.
            case 2:
                return new q1_2(MapEmptyMessage.DEFAULT_INSTANCE, "", null);
            case 5:
                return MapEmptyMessage.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapEmptyMessage.PARSER;
                if (liteParser == null) {
                    synchronized (MapEmptyMessage.class) {
                        liteParser = MapEmptyMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapEmptyMessage.DEFAULT_INSTANCE);
                            MapEmptyMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            // Any other number, such as 2 or 8, ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapEmptyMessage()).p$1();
        b0_2.aC.put(MapEmptyMessage.class, MapEmptyMessage.DEFAULT_INSTANCE);
    }
}
