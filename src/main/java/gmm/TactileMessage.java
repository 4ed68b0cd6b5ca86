package gmm;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The TactileMessage response message of the request that RequestBuilder pairs it with; built with {@link TactileMessageBuilder}.
 */
public final class TactileMessage extends b0_2 implements h1_2 {
    public static final TactileMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    /**
     * The directions response's status (1: routes found, as app.mapping.support.RouteResult reads a
     * status; the other numbers are result.FinishReason's) and its routes (TactileRoute, the first
     * one primary, the others its alternates).
     */
    public int status;
    public com.google.android.libraries.navigation.internal.proto.s0 routes =
            com.google.android.libraries.navigation.internal.proto.p1_2.e;

    public TactileMessage() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TactileMessage();
            case 4:
                return new TactileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TactileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TactileMessage defaultInstance = new TactileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TactileMessage.class, defaultInstance);
    }
}
