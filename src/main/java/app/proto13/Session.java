/*
 * Session gathers three Endpoint fields, a ConfigInfo target, a Limit, flags, a mode value and
 * three s0 fields, plus bitField and a memoized byte. The constructor points the three s0 fields
 * at one shared p1_2.e value, and class loading prepares the default instance with p$1() and
 * registers it in b0_2.aC. bo returns the memo, a q1_2 over a fifteen-entry array naming
 * EnumVerifier.KIND, RouteQuery.class twice and Label2.class, a new Session, an EntryBuilder, the
 * default instance or a shared w_2. Other arguments update the memo.
 */
package app.proto13;

import app.core3.Endpoint;
import app.common.Limit;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Session extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final Session defaultInstance = new Session();
    public int bitField;
    public Endpoint start;
    public int flags;
    public Endpoint end;
    public ConfigInfo target;
    public Endpoint extra;
    public Limit limit;
    private byte memoizedIsInitialized = 2;
    public v2_2 mode = v2_2.b;
    public s0 first;
    public s0 second;
    public s0 third;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Session.class, defaultInstance);
    }

    /**
     * first, second and third have no initializer, so without this body they would stay null. Here
     * all three end up holding the same p1_2.e reference, the default instance included.
     */
    public Session() {
        p1_2 emptyList = p1_2.e;
        this.first = emptyList;
        this.second = emptyList;
        this.third = emptyList;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", EnumVerifier.KIND, "", "", "", "", "", "", RouteQuery.class, "", RouteQuery.class, "", Label2.class});
            case 3:
                return new Session();
            case 4:
                return new EntryBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (Session.class) {
                        m1_2 parser22 = parser;
                        parser2 = parser22;
                        if (parser22 == null) {
                            w_2 defaultInstanceParser = new w_2(defaultInstance);
                            parser = defaultInstanceParser;
                            parser2 = defaultInstanceParser;
                        }
                    }
                }
                return parser2;
            default:
                // A null arg stores 0 and any other stores 1, and null is returned.
                byte b = 0;
                if (arg != null) {
                    b = 1;
                }
                memoizedIsInitialized = b;
                return null;
        }
    }
}
