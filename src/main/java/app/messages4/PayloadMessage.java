/*
 * Defines a field-less message type whose default instance is created once in the static
 * initializer and stored in the shared b0_2.aC map keyed by its class. All other behaviour sits in
 * bo, which turns a one-based operation index into a result: byte 1, a q1_2 holding the default
 * instance with a null object array, a new instance, a GenericBuilder, the default instance, or a
 * lazily cached w_2 parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PayloadMessage extends b0_2 implements h1_2 {
    public static final PayloadMessage defaultInstance;
    private static volatile m1_2 parser;

    static {
        PayloadMessage payloadMessage = new PayloadMessage();
        defaultInstance = payloadMessage;
        payloadMessage.p$1();
        b0_2.aC.put(PayloadMessage.class, payloadMessage);
    }

    // Dispatches the generated-message operation selected by its index.
    @Override
    public final Object bo(int method, b0_2 argument) {
        // Subtracting one makes method 1 hit case 0; method 2 and every index outside 1 to 7 reach
        // the throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw new NullPointerException();
            case 2:
                // Unlike the sibling types, the object array here is null, matching a message with
                // no fields.
                return new q1_2(defaultInstance, "", null);
            case 3:
                PayloadMessage payloadMessage = new PayloadMessage();
                return payloadMessage;
            case 4:
                GenericBuilder builder = new GenericBuilder(defaultInstance);
                return builder;
            case 5:
                PayloadMessage payloadMessage2 = defaultInstance;
                return payloadMessage2;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // Second null test under the lock keeps racing callers from each creating a
                    // parser.
                    synchronized (PayloadMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
