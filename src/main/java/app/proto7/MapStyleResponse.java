/*
 * Message holding a MapStyleConfig field and a bit field; bo dispatches on operation numbers and
 * keeps a memoized initialization byte, 2 until an unlisted operation stores 0 for a null second
 * argument or 1 otherwise. Builders are ExtendedBuilder instances over the default instance, and
 * the static block creates, prepares with p$1 and registers that default instance in b0_2.aC.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleResponse extends b0_2 implements h1_2 {
    public static final MapStyleResponse DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0;
    private MapStyleConfig config;
    private byte memoizedIsInitialized;

    public MapStyleResponse() {
        super();
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1; unlisted ones store the memoized initialization state.
        switch (methodToInvoke - 1) {
            case 3:
                return new MapStyleResponse();
            case 4:
                // Unlike MapStyleConfig, which uses GenericMessageBuilder, this message wraps its
                // default instance in ExtendedBuilder.
                return new ExtendedBuilder(MapStyleResponse.DEFAULT_INSTANCE);
            case 2:
                return new q1_2(MapStyleResponse.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            case 5:
                return MapStyleResponse.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleResponse.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleResponse.class) {
                        liteParser = MapStyleResponse.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleResponse.DEFAULT_INSTANCE);
                            MapStyleResponse.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            // Operation 1 returns the memoized byte, for example 1 after bo(2, someMessage);
            // placing this case late in the switch does not change which branch runs.
            case 0:
                return this.memoizedIsInitialized;
            // Operation 2 and numbers such as 0 or 8 reach here; after the store the method
            // returns null, so callers get no value back.
            default:
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleResponse()).p$1();
        b0_2.aC.put(MapStyleResponse.class, MapStyleResponse.DEFAULT_INSTANCE);
    }
}
