/*
 * Declares a message type with a bit-field int, five message-typed fields and an initialisation
 * byte, plus a shared default instance that is registered in b0_2.aC when the class loads. The bo
 * method answers operation codes in several ways. It reports or records the initialisation byte,
 * builds a q1_2 over a six-entry array, and makes fresh objects. It also lazily builds one parser
 * that all callers share.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CompositeMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final CompositeMessage instance = new CompositeMessage();
    private int flags;
    private app.model5.TokenRecord owner;
    private RouteSummary target;
    private RouteLeg config;
    private app.map.ManeuverStep route;
    private app.map.ResultMessage summary;
    /**
     * Starts at 2, a value the setting branch never writes because it stores only 0 or 1. So 2
     * means that branch has not yet run on this object.
     */
    private byte initialized = 2;

    static {
        instance.p$1();
        b0_2.aC.put(CompositeMessage.class, instance);
    }

    public CompositeMessage() {
        u2_2 sharedValue = v2_2.b;
        Object[] sharedArray = p1_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
            // Code 2 and every unhandled code, such as 0 or 9, end up here. A null argument stores
            // 0, any other argument stores 1, and the call returns null.
            default:
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                return new q1_2(instance, "", objArr);
            case 3:
                return new CompositeMessage();
            case 4:
                return new SessionMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (CompositeMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
