/*
 * Message type with no public fields whose info array, passed to q1_2 for request code 3, carries
 * MapEntryDefaults.mapEntryMetadata. Otherwise bo maps 4 to a new instance, 5 to a MessageBuilder2
 * over the default instance, 6 to the default instance, 7 to a cached parser and 1 to the byte 1;
 * any other code reaches throw null.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapEntryMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    private e1_2 unknownFields = e1_2.b;
    public static final MapEntryMessage DEFAULT_INSTANCE = new MapEntryMessage();

        @Override
        public final Object bo(int i, b0_2 protoMessage) {
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 2) {
                    // If nothing else has loaded MapEntryDefaults yet, reading mapEntryMetadata
                    // here loads it. That class in turn reads EmptyResponse.DEFAULT_INSTANCE, so
                    // EmptyResponse gets initialized on this path too.
                    Object[] objectArr = {"", MapEntryDefaults.mapEntryMetadata};
                    MapEntryMessage defaultInstance = DEFAULT_INSTANCE;
                    return new q1_2(defaultInstance, "", objectArr);
                } else if (i2 == 3) {
                    return new MapEntryMessage();
                } else {
                    if (i2 == 4) {
                        return new MessageBuilder2(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        if (i2 == 6) {
                            // Double-checked lazy creation: concurrent first callers that see null
                            // queue on the class lock, where the second read stops all but one
                            // from creating a parser.
                            m1_2 liteParser = PARSER;
                            if (liteParser == null) {
                                synchronized (MapEntryMessage.class) {
                                    liteParser = PARSER;
                                    if (liteParser == null) {
                                    	w_2 protoLiteParser = new w_2(DEFAULT_INSTANCE);
                                        PARSER = protoLiteParser;
                                        return protoLiteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            return (byte) 1;
        }

        static {
            DEFAULT_INSTANCE.p$1();
            b0_2.aC.put(MapEntryMessage.class, DEFAULT_INSTANCE);
        }
}
