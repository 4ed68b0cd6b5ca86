/*
 * Session is a message with the ints mode, flags and count, an Object token, a RouteRequest2
 * owner, a boolean active and a memoized initialized byte. Its message info names EnumKind.KIND_22
 * and Envelope.class. bo reads the byte for code 1 and rewrites it to 0 or 1 for unlisted codes.
 * Otherwise it returns the registered DEFAULT_INSTANCE, new Sessions, a ConfigBuilder or one w_2
 * created under the class lock.
 */
package app.proto11;

import app.messages4.EnumKind;
import app.messages4.RouteRequest2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Session extends b0_2 implements h1_2 {

    private static volatile m1_2 schemaCache;
    public static final Session DEFAULT_INSTANCE;

    public int mode;
    public int flags;
    public Object token;
    public RouteRequest2 owner;
    public int count;
    public boolean active;
    private byte memoizedInitialized;

    static {
        Session defaultInstance = new Session();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Session.class, DEFAULT_INSTANCE);
    }

    /**
     * mode is set to 0 explicitly, and memoizedInitialized to 2, the value bo reports for code 1
     * until its default branch runs.
     */
    public Session() {
        mode = 0;
        memoizedInitialized = 2;
        // The value read here is not used.
        Object[] sharedArray = p1_2.d;
    }

    // Dispatch by method code: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; other codes record the initialized state.
    @Override
    public final Object bo(int method, b0_2 other) {
        Object[] fields;
        switch (method - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                fields = new Object[]{"", "", "", "", "", EnumKind.KIND_22, Envelope.class};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Session();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds schemaCache null, once it holds the
                // Session.class lock, creates the w_2.
                m1_2 parser = schemaCache;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, bo(0, x) gives method - 1 = -1, which has no case, so it lands here
                // and stores 1 when x is non-null.
                memoizedInitialized = (byte) (other == null ? 0 : 1);
                return null;
        }
    }
}
