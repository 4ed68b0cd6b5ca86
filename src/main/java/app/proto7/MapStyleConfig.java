/*
 * Message with a TimedMessage field and a bit field, whose bo answers numbered operations and also
 * tracks a memoized initialization byte. The byte starts at 2, operation 1 reads it, and operation
 * numbers with no case overwrite it with 0 or 1 depending on whether the second argument is null.
 * Builders come from GenericMessageBuilder, and the static block prepares and registers the
 * default instance that the operations return or wrap.
 */
package app.proto7;

import app.config3.GenericMessageBuilder;
import app.proto.timing.TimedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

    public final class MapStyleConfig extends b0_2 implements h1_2 {
        private static volatile m1_2 PARSER;
        public static final MapStyleConfig DEFAULT_INSTANCE;
        private int bitField0;
        private TimedMessage config;
        /**
         * Holds 2 from the constructor, then 0 or 1 once the default branch of bo has run.
         */
        private byte memoizedIsInitialized;
            
        public MapStyleConfig() {
            this.memoizedIsInitialized = 2;
        }
    
        @Override
        public final Object bo(final int methodToInvoke, final b0_2 o) {
            // Operation numbers start at 1; unlisted ones store the memoized initialization state.
            switch (methodToInvoke - 1) {
                case 0:
                    // Returns the memoized byte as is, so a fresh instance that never reached the
                    // default branch reports 2.
                    return this.memoizedIsInitialized;
                case 2:
                    return new q1_2(MapStyleConfig.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                case 3:
                    return new MapStyleConfig();
                case 4:
                    return new GenericMessageBuilder(MapStyleConfig.DEFAULT_INSTANCE);
                case 5:
                    return MapStyleConfig.DEFAULT_INSTANCE;
                case 6:
                    m1_2 liteParser = MapStyleConfig.PARSER;
                    if (liteParser == null) {
                        synchronized (MapStyleConfig.class) {
                            liteParser = MapStyleConfig.PARSER;
                            if (liteParser == null) {
                                liteParser = new w_2(MapStyleConfig.DEFAULT_INSTANCE);
                                MapStyleConfig.PARSER = liteParser;
                            }
                        }
                    }
                    return liteParser;
                // For example bo(2, null) stores 0 and returns null, after which bo(1, null)
                // returns 0; a non-null second argument stores 1 instead.
                default:
                    this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                    return null;
            }
        }

        static {
            DEFAULT_INSTANCE = new MapStyleConfig();
            MapStyleConfig.DEFAULT_INSTANCE.p$1();
            b0_2.aC.put(MapStyleConfig.class, MapStyleConfig.DEFAULT_INSTANCE);
        }
    }
