/*
 * GeneratedMessageLite message of seconds, nanos and precision, with presence bits in bitField0,
 * that answers library requests through bo. Method 1 always yields the byte 1. The message info
 * receives NANOS_VERIFIER and PRECISION_VERIFIER from app.imaging.EnumValueVerifier among its
 * objects. Builders are ResultBuilders, and method 2 or any number past 7 throws a
 * NullPointerException. Although the constructor comes after the static block in the source, the
 * field initializer for DEFAULT_INSTANCE still runs before that block.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class TimedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final TimedMessage DEFAULT_INSTANCE = new TimedMessage();

    private static volatile Parser PARSER;

    public int bitField0; // presence bits that app/camera4/RouteRequests sets and reads
    public int seconds;

    public int nanos;

    /**
     * The constructor sets it to 1, so DEFAULT_INSTANCE and new instances read 1 rather than 0.
     */
    public int precision;

    private long timestamp;

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", app.imaging.EnumValueVerifier.NANOS_VERIFIER, "", app.imaging.EnumValueVerifier.PRECISION_VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new TimedMessage();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(TimedMessage.class, DEFAULT_INSTANCE);
    }

    public TimedMessage() {
        precision = 1;
    }
}
