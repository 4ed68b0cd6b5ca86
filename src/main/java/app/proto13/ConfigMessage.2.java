package app.proto13;

import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public int bits;

    public String title;

    public String label;

    public ProtobufList payloads;

    public ByteString blob;

    public int count;

    public Duration2 extra;

    public MapConfigMessage header;

    public RouteSegment detail;

    public int mode;

    public boolean enabled;

    private byte memoizedIsInitialized;

    private static volatile Parser PARSER;

    public ConfigMessage() {
        memoizedIsInitialized = 2;
        title = "";
        label = "";
        payloads = ProtobufArrayList.EMPTY_LIST;
        blob = ByteString.EMPTY;
    }

    @Override
    public final Object bo(int methodToDispatch, GeneratedMessageLite arg) {
        switch (methodToDispatch - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", Progress.class, "", 
                        "", EnumVerifier.COUNT_VERIFIER, "", "", EnumVerifier.MODE_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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
        defaultInstanceMap.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
