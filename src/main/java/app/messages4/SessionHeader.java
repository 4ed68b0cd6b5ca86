/*
 * Defines a session header message, extending y_2, that carries one s0 token field starting at
 * p1_2.e. bo serves the shared default instance registered at class load, new instances, a
 * SpeedLimitBuilder over the default and a w_2 parser built once. It also references
 * LocationUpdate2 in the entries it hands to q1_2.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import app.map.SpeedLimitBuilder;

public final class SessionHeader extends y_2 {
    public static final SessionHeader defaultInstance = new SessionHeader();
    private static volatile m1_2 parser;
    public s0 sessionToken = p1_2.e;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance.p$1();
        aC.put(SessionHeader.class, defaultInstance);
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Two entries, the second being LocationUpdate2.class; position matters because
                // the array is passed to q1_2 directly.
                Object[] info = {"", LocationUpdate2.class};
                SessionHeader defaultInstance2 = SessionHeader.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new SessionHeader();
            case 4:
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (SessionHeader.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                // A null argument stores 0 on this instance and any other stores 1, overwriting
                // the initial 2.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
