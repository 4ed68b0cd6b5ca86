/*
 * AckMessage is a message type with no fields that answers every request through one method, bo.
 * Class loading builds one shared default instance, calls p$1 on it and registers it in b0_2.aC
 * keyed by AckMessage.class. After that, bo returns that instance, new empty instances, a
 * SessionMessageBuilder around the default, or a parser that is created once and then reused.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class AckMessage extends b0_2 implements h1_2 {
    public static final AckMessage defaultInstance = new AckMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(AckMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            // Operation 1 always answers with byte 1, whatever the instance holds.
            case 0:
                return (byte) 1;
            case 2:
                AckMessage obj = defaultInstance;
                return new q1_2(obj, "", null);
            case 3:
                return new AckMessage();
            case 4:
                return new SessionMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = AckMessage.parser;
                if (parser == null) {
                    m1_2 parser2;
                    // The second null check under the class lock stops racing threads from each
                    // building their own w_2.
                    synchronized (AckMessage.class) {
                        parser2 = AckMessage.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            AckMessage.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile m1_2 parser;
}
