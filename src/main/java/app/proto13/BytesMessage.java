/*
 * Declares a GeneratedMessageLite message whose one field is the list data, which starts out as
 * the shared ProtobufArrayList.EMPTY_LIST. The library makes every request through bo, which
 * switches on method - 1. Method 1 returns the memoized initialization byte. Methods 3 to 7
 * return, in order, a RawMessageInfo built on DEFAULT_INSTANCE, a fresh instance, a
 * MessageBuilder2, the default instance and a lazily created parser. The static block freezes
 * DEFAULT_INSTANCE and registers it in defaultInstanceMap, so the field initializer above it must
 * have run first.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class BytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final BytesMessage DEFAULT_INSTANCE = new BytesMessage();

    /**
     * Set to 2 by the constructor. bo returns it for method 1 and overwrites it with 0 or 1 for
     * method numbers that no case handles.
     */
    private byte memoizedIsInitialized;

    public ProtobufList data;

    /**
     * Volatile, so a thread that skips the lock in bo sees a parser that another thread has
     * already fully built.
     */
    private static volatile Parser PARSER;

    public BytesMessage() {
        memoizedIsInitialized = 2;
        data = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", RouteStep4.class};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new BytesMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BytesMessage.class) {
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
        // Reached by the break for method 2 and for any unmatched number. For example, bo(2, null)
        // stores 0, bo(2, this) stores 1, and both return null.
        memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(BytesMessage.class, DEFAULT_INSTANCE);
    }
}
