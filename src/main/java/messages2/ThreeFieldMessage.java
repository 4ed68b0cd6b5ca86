/*
 * Defines a message with three e1_2 fields, each starting at e1_2.b, driven through bo like the
 * other message classes. Its q1_2 array pairs entries with the shared d1_2 constants from
 * BoolFields, IntFields and StringFields. It keeps no memoised byte, so cases 0 and 1 behave
 * differently from the other classes here.
 */
package messages2;

import app.model4.MessageWrapper;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ThreeFieldMessage extends b0_2 implements h1_2 {
    public static final ThreeFieldMessage defaultInstance;
    private static volatile m1_2 parser;
    private e1_2 first = e1_2.b;
    private e1_2 second = e1_2.b;
    private e1_2 third = e1_2.b;

    static {
        ThreeFieldMessage generatedMessage = new ThreeFieldMessage();
        defaultInstance = generatedMessage;
        // No memoizedIsInitialized field exists here, so the static block goes straight to p$1.
        generatedMessage.p$1();
        b0_2.aC.put(ThreeFieldMessage.class, generatedMessage);
    }

    @Override
    public final Object bo(int method, b0_2 instance) {
        switch (method - 1) {
            case 0:
                // Returns a fixed 1 regardless of state, since nothing is memoised.
                return (byte) 1;

            case 1:
            default:
                // throw null raises a NullPointerException, so method 2 or any out-of-range value
                // fails here.
                throw null;

            case 2:
                // The six entries alternate an empty string with a d1_2 constant: BOOL, then
                // INT32, then STRING.
                Object[] objects = {"", BoolFields.boolField, "", IntFields.intField, "", StringFields.stringField};
                return new q1_2(defaultInstance, "", objects);

            case 3:
                return new ThreeFieldMessage();

            case 4:
                return new MessageWrapper(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                m1_2 parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }

                synchronized (ThreeFieldMessage.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        w_2 parser3 = new w_2(defaultInstance);
                        parser = parser3;
                        parser2 = parser3;
                    }
                }
                return parser2;
        }
    }
}
