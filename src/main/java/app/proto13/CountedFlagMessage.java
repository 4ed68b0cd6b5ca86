/*
 * Defines a lite protobuf message with an int count, a boolean enabled flag and an int limit. All
 * runtime requests go through one dispatch method keyed by an operation number. A static block
 * builds one immutable default instance and registers it in the shared default-instance map. The
 * dispatch method returns that instance, fresh instances, a builder, a schema description or a
 * parser that is built once and then cached.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class CountedFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedFlagMessage defaultInstance;
    private static volatile Parser PARSER;
    public int count_;
    public boolean enabled_;
    public int limit_;

    static {
        CountedFlagMessage countedFlagMessage = new CountedFlagMessage();
        defaultInstance = countedFlagMessage;
        // The prototype is frozen before it is placed in the map, so every caller that looks it up
        // gets the read-only default rather than an editable message.
        countedFlagMessage.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(CountedFlagMessage.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The schema array is empty strings plus the verifier from VerifierHolder, which
                // the runtime uses when it reads this message.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", VerifierHolder.COUNTED_FLAG_VERIFIER});
            }
            if (i == 4) {
                return new CountedFlagMessage();
            }
            if (i == 5) {
                return new CoordinateBuilder(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                throw null;
            }
            // Double-checked locking. The volatile field is read without the lock and read again
            // inside it, so racing first callers build one parser and later calls never lock.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (CountedFlagMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Operation 1 always answers 1 here, because this message keeps no memoized state to look
        // up.
        return Byte.valueOf((byte) 1);
    }
}
