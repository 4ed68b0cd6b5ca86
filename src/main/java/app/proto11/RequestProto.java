/*
 * Defines a message with an origin, a waypoints slot, a destination, a priority and a mode. Unlike
 * its siblings, bo keeps a per-instance byte: the constructor sets it to 2, code 1 returns it, and
 * code 2 or any code without a case overwrites it with 0 when input is null and 1 otherwise. The
 * remaining codes build a q1_2 listing CountMessage.class and ConfigFactory.VERIFIER, a new
 * instance, a SegmentProtoBuilder, the default, or a shared w_2.
 */
package app.proto11;

import app.messages4.CountMessage;
import app.messages4.EmbeddedMessage;
import app.messages5.Waypoints;
import app.settings3.Preferences;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RequestProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final RequestProto DEFAULT_INSTANCE;
    private byte memoizedInit;
    private EmbeddedMessage memo;
    public int bitField0;
    public Preferences origin;
    public s0 waypoints = p1_2.e;
    public Waypoints destination;
    /**
     * New instances start with priority 1 and mode v2_2.b, and waypoints starts as the shared
     * p1_2.e object.
     */
    public int priority = 1;
    public v2_2 mode = v2_2.b;

    static {
        DEFAULT_INSTANCE = new RequestProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RequestProto.class, DEFAULT_INSTANCE);
    }

    public RequestProto() {
        // Code 1 reports 2 until a code-2 call has stored 0 or 1; DEFAULT_INSTANCE gets 2 too,
        // since it is built through this constructor.
        this.memoizedInit = 2;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedInit;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", CountMessage.class, "", ConfigFactory.VERIFIER, "", ""};
                RequestProto defaultInstance = RequestProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RequestProto();
            case 4:
                return new SegmentProtoBuilder(RequestProto.DEFAULT_INSTANCE);
            case 5:
                return RequestProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = RequestProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                synchronized (RequestProto.class) {
                    newParser = RequestProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(RequestProto.DEFAULT_INSTANCE);
                    RequestProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
            
            // This catches every code without a case, not only 2: code 9, for example, also stores
            // 0 or 1 and returns null instead of throwing. After a call with a non-null input,
            // code 1 answers (byte)1.
            default:
                this.memoizedInit = (input == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
