package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    private int bits;

    private byte memoizedIsInitialized;

    public Region items;

    private static volatile Parser PARSER;

    public ItemListMessage() {
        memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(int methodToDispatch, GeneratedMessageLite arg) {
        switch (methodToDispatch - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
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
        defaultInstanceMap.put(ItemListMessage.class, DEFAULT_INSTANCE);
    }
}
