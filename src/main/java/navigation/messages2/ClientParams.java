/*
 * Defines a message type holding an int code and its flags: a static block registers its default
 * instance in b0_2.aC, and bo answers the message runtime's numbered requests.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package; its one writer is dn.TrafficManager's traffic report request. */
public final class ClientParams extends b0_2 implements h1_2 {
    public static final ClientParams DEFAULT_INSTANCE;

    // Fields written by dn.TrafficManager.requestReport; flags marks which are set.
    public int code;
    public int flags;

    static {
        // DEFAULT_INSTANCE is assigned before p$1() and the registration, so the instance that bo
        // returns or wraps is already set.
        ClientParams defaultInstance = new ClientParams();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ClientParams.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests count from 1: method 5 lands in case 4 and yields a ClientParamsBuilder; method
        // 2 and numbers outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientParams();
            case 4:
                return new ClientParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link ClientParams}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
