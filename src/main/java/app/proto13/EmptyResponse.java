/*
 * Describes an empty lite protobuf response message whose frozen default instance is registered in
 * the shared map by the static block. The dispatch method serves the schema, new instances, a
 * MessageBuilder2 and a parser that is created once. The same default instance is also exposed
 * under a second static name. That name is assigned after the static block because Java runs
 * static initializers in textual order; placed above the block, it would copy a null.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class EmptyResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse defaultInstance;
    private static volatile Parser PARSER;

    static {
        EmptyResponse emptyResponse = new EmptyResponse();
        defaultInstance = emptyResponse;
        // The instance is frozen before registration, so the map and both public names share one
        // read-only object.
        emptyResponse.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(EmptyResponse.class, defaultInstance);
    }

    public EmptyResponse() {
        // Reads the shared empty array; the value is not used.
        Object[] emptyArray = ProtobufArrayList.EMPTY_ARRAY;
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // A null field array means the schema has no field entries.
                return new RawMessageInfo(defaultInstance, "", (Object[]) null);
            }
            if (i == 4) {
                return new EmptyResponse();
            }
            if (i == 5) {
                return new MessageBuilder2(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                throw null;
            }
            // Double-checked locking on the volatile field. It is read outside and inside the
            // lock, so only the first caller that finds it null builds the parser.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (EmptyResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Operation 1 returns a fixed 1, so this message is never reported as uninitialized.
        return Byte.valueOf((byte) 1);
    }

    /** The default instance, under the other name its users give it. */
    public static final EmptyResponse DEFAULT_INSTANCE = defaultInstance;
}
