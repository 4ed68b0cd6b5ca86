package app.requests;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The request message of the HTTP-sourced request (RequestBuilder's (char, byte) form, answered
 * with ExtraData) that ServiceDispatcher's default variant sends. Its fields are not given by the
 * tree: it is read only as a whole message and written as its wire bytes.
 */
public final class ServiceRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceRequest defaultInstance;
    private static volatile Parser parser;

    static {
        ServiceRequest instance = new ServiceRequest();
        defaultInstance = instance;
        instance.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(ServiceRequest.class, defaultInstance);
    }

    /** The builder of this message. */
    public static final class Builder extends v_2 {
        public Builder(b0_2 instance) {
            super(instance);
        }
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                return new RawMessageInfo(defaultInstance, "", (Object[]) null);
            }
            if (i == 4) {
                return new ServiceRequest();
            }
            if (i == 5) {
                return new Builder(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                throw null;
            }
            Parser parser2 = parser;
            if (parser2 == null) {
                synchronized (ServiceRequest.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        }
        return Byte.valueOf((byte) 1);
    }
}
