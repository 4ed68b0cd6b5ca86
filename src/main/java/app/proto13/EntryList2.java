/*
 * Defines a lite protobuf message holding one repeated field of ListMessage entries. The static
 * block freezes and registers a default instance. The dispatch method serves the schema, which
 * names ListMessage as the element type, along with new instances, a VehicleBuilder and a parser
 * that is cached after first use.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class EntryList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryList2 defaultInstance;
    private static volatile Parser PARSER;
    /**
     * Every new instance starts with the library's one shared empty list object, so code that
     * fills the field must give it a list of its own instead of adding to this one.
     */
    public Internal.ProtobufList list_ = ProtobufArrayList.EMPTY_LIST;

    static {
        EntryList2 entryList2 = new EntryList2();
        defaultInstance = entryList2;
        entryList2.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(EntryList2.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The class object in the schema array tells the runtime which message type the
                // repeated entries are parsed into.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ListMessage.class});
            }
            if (i == 4) {
                return new EntryList2();
            }
            if (i == 5) {
                return new VehicleBuilder(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                throw null;
            }
            // The volatile parser field is re-read under the class lock, so concurrent first
            // callers cannot each install a different parser.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (EntryList2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // A constant 1 is returned because this message keeps no memoized initialization state.
        return Byte.valueOf((byte) 1);
    }
}
