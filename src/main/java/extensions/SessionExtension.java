/*
 * A one-string message type whose runtime operations come from bo, which hands out the shared
 * default, new instances, a builder or a parser made on first request.
 */
package extensions;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The session a log entry belongs to: sessionId (bit 1 of bitField0). */
public final class SessionExtension extends b0_2 implements h1_2 {
    public static final SessionExtension DEFAULT;
    private static volatile m1_2 parser;
    public int bitField0;
    public String sessionId = "";

    static {
        // Builds the shared default, calls p$1 on it and records it in b0_2.aC under this class,
        // so lookups by class find it.
        SessionExtension defaultInstance = new SessionExtension();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SessionExtension.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are numbered from 1, so method 1 maps to case 0; numbers with no case, such as
        // 2, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new SessionExtension();
            case 4:
                return new SessionExtensionBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // Re-reading under the class lock means racing callers store a single w_2 and
                    // all get the same one.
                    synchronized (SessionExtension.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
