/*
 * Defines a message with no fields, whose operations all go through the int-keyed dispatch method
 * bo. Class initialisation builds one default instance and registers it in b0_2.aC. bo returns or
 * wraps that instance, and builds one shared w_2 parser the first time it is asked for one.
 */
package messages2;

import app.map.SpeedLimitBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class EmptyMessage extends y_2 {
    public static final EmptyMessage defaultInstance;
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized;

    static {
        EmptyMessage generatedMessage = new EmptyMessage();
        defaultInstance = generatedMessage;
        generatedMessage.memoizedIsInitialized = (byte) 2;
        generatedMessage.p$1();
        b0_2.aC.put(EmptyMessage.class, generatedMessage);
    }

    public EmptyMessage() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(int method, b0_2 instance) {
        // Subtracting one maps method values 1 to 7 onto cases 0 to 6, and any other value falls
        // to default; for example, method 9 gives 8 and acts like method 2.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;

            case 1:
            default:
                memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
                return null;

            case 2:
                // Passes null where the other message classes here pass an object array, as this
                // class declares no fields.
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new EmptyMessage();

            case 4:
                return new SpeedLimitBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                // Double-checked locking: the unlocked read of the volatile field is the fast
                // path, and the re-read under the class lock stops two racing threads from each
                // building a w_2.
                m1_2 parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }

                synchronized (EmptyMessage.class) {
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
