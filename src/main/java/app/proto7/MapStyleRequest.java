/*
 * Message holding a TimedMessage and a bit field, with bo returning per-class objects by operation
 * number and keeping a memoized initialization byte. The constructor sets that byte to 2;
 * operation 1 returns it, and operation numbers with no case store 0 when the second argument is
 * null and 1 otherwise. Its builder is a GenericMessageBuilder over the default instance, and the
 * parser is created once, on first request.
 */
package app.proto7;

import app.config3.GenericMessageBuilder;
import app.proto.timing.TimedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleRequest extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final MapStyleRequest DEFAULT_INSTANCE;
    private int bitField0;
    private TimedMessage config;
    private byte memoizedIsInitialized;

    public MapStyleRequest() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1; unlisted ones store the memoized initialization state.
        switch (methodToInvoke - 1) {
            case 0:
                // Reads the byte without recomputing it, so the answer reflects the last
                // default-branch call, or 2 if there was none.
                return this.memoizedIsInitialized;
            case 2:
                return new q1_2(MapStyleRequest.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            case 3:
                return new MapStyleRequest();
            case 4:
                return new GenericMessageBuilder(MapStyleRequest.DEFAULT_INSTANCE);
            case 5:
                return MapStyleRequest.DEFAULT_INSTANCE;
            // The first caller to see PARSER null takes the class lock and, finding it still null,
            // stores a new w_2; later callers return the stored one without locking.
            case 6:
                m1_2 liteParser = MapStyleRequest.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleRequest.class) {
                        liteParser = MapStyleRequest.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleRequest.DEFAULT_INSTANCE);
                            MapStyleRequest.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MapStyleRequest();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(MapStyleRequest.class, DEFAULT_INSTANCE);
    }
}
