/*
 * Holds a RouteSegment header, a WrapperMessage body and a RequestMessage meta with a bitField,
 * and extends y_2 instead of b0_2 like the others here. Its bo answers the common request codes
 * with a SpeedLimitBuilder as its builder, returns a remembered initialization byte for code 1,
 * and lets any unhandled code overwrite that byte from p2.
 */
package app.map;

import app.config7.RouteSegment;
import app.messages.RequestMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ServiceConfig extends y_2 {
    public static final ServiceConfig defaultInstance;
    private static volatile m1_2 parser;

    private int bitField;
    private RouteSegment header;
    private WrapperMessage body;
    private RequestMessage meta;

    /**
     * Starts at 2, so bo(1, ...) returns 2 until the default branch has run once.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ServiceConfig instance = new ServiceConfig();
        defaultInstance = instance;
        instance.p$1();
        aC.put(ServiceConfig.class, instance);
    }

    public ServiceConfig() {
        Object[] arr = p1_2.d;
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf(memoizedIsInitialized);
            case 2: {
                Object[] objArr = {"", "", "", ""};
                ServiceConfig inst = defaultInstance;
                return new q1_2(inst, "", objArr);
            }
            case 3: return new ServiceConfig();
            case 4: return new SpeedLimitBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (ServiceConfig.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            // Reached by p1 = 2 or by any code outside 1..7; bo(9, someMessage) stores 1 and
            // returns null, while a null p2 stores 0.
            default: {
                // Any other request stores the initialization state.
                byte flag = (byte) (p2 == null ? 0 : 1);
                memoizedIsInitialized = flag;
                // This path returns null rather than the stored byte; read the byte back with code
                // 1.
                return null;
            }
        }
    }
}
