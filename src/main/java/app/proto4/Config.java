/*
 * Defines a lite message with a header and trip options. Its bo method maps operation numbers to
 * the message info, new instances, a builder, the shared default instance or a lazily made parser.
 * The static block builds the one default instance, marks it immutable and registers it in the
 * shared map before any call to bo can need it.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

import proto.ConfigBuilder;

/** The route data of a navigation state: its header (bit 0 of bitField0_) and its trip options. */
public final class Config extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Both constants name the same object, so code using either spelling gets the same instance.
     */
    public static final Config DEFAULT_INSTANCE;
    public static final Config defaultInstance;
    private static volatile Parser parser;
    public int bitField0_;
    public NameValueMessage header;
    public TripMessage options;

    static {
        Config instance = new Config();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // The instance is marked immutable before it is registered, so the map never holds it in a
        // mutable state.
        instance.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(Config.class, instance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        switch (i) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
            case 4:
                return new Config();
            case 5:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The volatile field is read once without the lock and again inside it, so at most
                // one parser is made even when threads race on the first call.
                Parser result = parser;
                if (result == null) {
                    synchronized (Config.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any other operation number, such as 2, throws a NullPointerException through
                // throw null.
                throw null;
        }
    }
}
