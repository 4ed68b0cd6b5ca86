/*
 * GeneratedMessageLite message with int fields value, color and bits that keeps no initialization
 * memo, so method 1 always yields the byte 1. Its message info passes enum checkers from
 * app.imaging.EnumValueVerifier and Validator.VALIDATOR_23 among its objects. New builders are
 * PlainBuilders around DEFAULT_INSTANCE. Method 2 and every number outside 1 to 7 end in a
 * NullPointerException, because throw null raises one.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class CountMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CountMessage2 DEFAULT_INSTANCE = new CountMessage2();

    private static volatile Parser PARSER;

    public int bits;

    public int value;

    /**
     * Starts at 1 rather than 0, so DEFAULT_INSTANCE and every new instance read color as 1 until
     * it is changed.
     */
    public int color = 1;

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", app.imaging.EnumValueVerifier.VALUE_VERIFIER, "", Validator.VALIDATOR_23};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new CountMessage2();
            case 4:
                return new PlainBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local. The check inside the lock keeps two
                // racing threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CountMessage2.class) {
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
        defaultInstanceMap.put(CountMessage2.class, DEFAULT_INSTANCE);
    }
}
