/*
 * Defines a lite protobuf message with a nested ExtraValues, a start index and a type number. The
 * static block freezes the default instance and registers it in the shared map. The dispatch
 * method returns the schema, which includes the list-message verifier from Validator. It also
 * returns new instances, a VehicleBuilder (the same builder type EntryList2 uses) and a parser
 * that is created once.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListMessage defaultInstance;
    private static volatile Parser PARSER;
    private ExtraValues extraValues_;
    public int startIndex; // no underscore: its only reader (RouteCalloutFactory) names it so
    public int type_;

    static {
        ListMessage listMessage = new ListMessage();
        defaultInstance = listMessage;
        listMessage.markImmutable();
        // Registration happens after freezing, so lookups through the map never see a writable
        // default.
        GeneratedMessageLite.defaultInstanceMap.put(ListMessage.class, defaultInstance);
    }

    public ListMessage() {
        // Reads the shared empty array; the value is not used.
        Object[] emptyArray = ProtobufArrayList.EMPTY_ARRAY;
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The Validator verifier sits in the schema array at the position that pairs it
                // with its field, so reordering the entries would attach it to a different field.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", Validator.LIST_MESSAGE_VERIFIER, ""});
            }
            if (i == 4) {
                return new ListMessage();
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
            // Only the first caller that finds the volatile field null, both outside and inside
            // the lock, builds the parser.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ListMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // This message answers operation 1 with a fixed 1 rather than a stored state.
        return Byte.valueOf((byte) 1);
    }
}
