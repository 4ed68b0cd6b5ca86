/*
 * Defines a lite protobuf message with category, port and version numbers, a nested ConfigMessage,
 * and title, name, network and tags strings. It also memoizes its initialization state. The static
 * block registers a frozen default instance. The dispatch method returns the schema with two
 * Validator verifiers, new instances, a RangeBuilder, the default, or a parser created once.
 * Operation 1 returns the stored state, and any other unlisted operation sets it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class NamedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedRecord defaultInstance;
    private static volatile Parser PARSER;
    public int category_;
    public int port_;
    public ConfigMessage values_;
    public int version_;
    /**
     * The starting value 2 is neither of the values the store branch writes, so it means no state
     * has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * The string fields start as empty strings rather than null, so readers can use them on a new
     * or default instance without a null check.
     */
    public String title_ = "";
    public String name_ = "";
    public String network_ = "";
    public String tags_ = "";

    static {
        NamedRecord namedRecord = new NamedRecord();
        defaultInstance = namedRecord;
        namedRecord.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(NamedRecord.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; other values store the initialization state.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // Two verifiers sit in the schema array, one near the start and one near the end,
                // each in the slot of the field it checks.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", Validator.NAMED_RECORD_LEADING_VERIFIER, "", "", "", "", "", Validator.NAMED_RECORD_TRAILING_VERIFIER, ""});
            }
            if (i == 4) {
                return new NamedRecord();
            }
            if (i == 5) {
                return new RangeBuilder(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                // Stores 0 when no message argument is given and 1 otherwise; for example, bo(2,
                // null) makes a later bo(1, null) return 0.
                this.memoizedIsInitialized = generatedMessageLite == null ? (byte) 0 : (byte) 1;
                return null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                // The volatile field is read again under the class lock, so only one parser
                // instance is ever published.
                synchronized (NamedRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Returns the last stored byte, or 2 if no state has been stored on this instance.
        return this.memoizedIsInitialized;
    }
}
