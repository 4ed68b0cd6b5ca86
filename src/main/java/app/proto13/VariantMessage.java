/*
 * GeneratedMessageLite message with a list field data, an int kind paired with an Object value,
 * and a memoized initialization byte. Its message info lists RouteMessage.class among its objects.
 * New builders are app.model5.VehicleBuilder instances wrapping DEFAULT_INSTANCE. bo switches on
 * methodToDispatch - 1: method 1 returns the memo byte, and methods 3 to 7 return the info, a new
 * instance, a builder, the default instance and the lazily created parser. Every other number
 * stores 0 or 1 in the memo and returns null.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class VariantMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final VariantMessage DEFAULT_INSTANCE = new VariantMessage();

    public int kind;

    public Object value;

    private byte memoizedIsInitialized;

    public ProtobufList data;

    private static volatile Parser PARSER;

    public VariantMessage() {
        // kind starts at 0 with value left null, and data points at the shared EMPTY_LIST, so a
        // new message has no null list.
        kind = 0;
        memoizedIsInitialized = 2;
        data = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object bo(int methodToDispatch, GeneratedMessageLite arg) {
        switch (methodToDispatch - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", RouteMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new VariantMessage();
            case 4:
                return new app.model5.VehicleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VariantMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(VariantMessage.class, DEFAULT_INSTANCE);
    }
}
