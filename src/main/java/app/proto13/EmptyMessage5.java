/*
 * Describes a lite protobuf message with no fields. A static block registers its frozen default
 * instance in the shared map. The dispatch method returns that instance, new instances, a
 * MessageBuilder2 and a parser that is created lazily and then shared.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class EmptyMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage5 defaultInstance;
    private static volatile Parser parser;

    static {
        EmptyMessage5 instance = new EmptyMessage5();
        defaultInstance = instance;
        instance.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(EmptyMessage5.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // A null object array gives the runtime a schema with no field entries.
                return new RawMessageInfo(defaultInstance, "", (Object[]) null);
            }
            if (i == 4) {
                return new EmptyMessage5();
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
            // The volatile field is checked once without the lock and again inside it, so
            // concurrent first calls create a single parser.
            Parser parser2 = parser;
            if (parser2 == null) {
                synchronized (EmptyMessage5.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        }
        // Operation 1 answers a constant 1, so no field check is made for this message.
        return Byte.valueOf((byte) 1);
    }
}
