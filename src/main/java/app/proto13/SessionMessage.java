/*
 * GeneratedMessageLite message with no fields of its own, built through MessageBuilder2 and
 * described by a RawMessageInfo whose objects array is null. Unlike the package's other messages,
 * it assigns DEFAULT_INSTANCE inside the static block, which creates the instance, freezes it and
 * registers it in defaultInstanceMap in one step. bo returns the memoized initialization byte for
 * method 1, dispatches methods 3 to 7 like the other messages, and stores 0 or 1 in the memo for
 * the rest.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class SessionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * Blank final, so the static block below must assign it exactly once. bo reads it for methods
     * 3, 5, 6 and 7.
     */
    public static final SessionMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;

    private static volatile Parser PARSER;

    public SessionMessage() {
        memoizedIsInitialized = 2;
        Object[] obj = ProtobufArrayList.EMPTY_ARRAY;
    }

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "", null);
            case 3:
                return new SessionMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;
        }
        // For example, bo(2, null) leaves the memo at 0 and returns null.
        memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    static {
        SessionMessage defaultInstance = new SessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
        defaultInstanceMap.put(SessionMessage.class, DEFAULT_INSTANCE);
    }
}
