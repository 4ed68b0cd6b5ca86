/*
 * Declares a message type with an int, a RouteLeg, a RouteSummary and an initialisation byte. Its
 * shared default instance is created and filed in b0_2.aC while the class loads. The bo method
 * reports or sets that byte and builds a q1_2 over a three-entry array. It also returns new
 * objects, a RouteResponseBuilder over the shared instance, or a parser that is created on first
 * request and reused afterwards.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ServiceMessage extends b0_2 implements h1_2 {
    public static final ServiceMessage instance = new ServiceMessage();
    private static volatile m1_2 parser;
    private int config;
    private RouteLeg options;
    private RouteSummary route;
    /**
     * The value 2 signals that bo has not yet been asked to set this byte. After that it holds 0
     * or 1.
     */
    private byte initialized = 2;

    static {
        instance.p$1();
        b0_2.aC.put(ServiceMessage.class, instance);
    }

    public ServiceMessage() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
            default:
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                // Each call for code 3 builds a new q1_2 over the shared instance and a new
                // three-entry array.
                return new q1_2(instance, "", objArr);
            case 3:
                return new ServiceMessage();
            case 4:
                return new RouteResponseBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (ServiceMessage.class) {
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
