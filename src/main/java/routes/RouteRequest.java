/*
 * Builds one shared default RouteRequest when the class loads and answers the base class's
 * numbered requests in bo with that default, a fresh instance, a Builder or a parser. The message
 * declares no fields of its own.
 */
package routes;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The route request that a route load error reports as its cause. */
public final class RouteRequest extends b0_2 implements h1_2 {
    public static final RouteRequest defaultInstance;
    public static final RouteRequest DEFAULT_INSTANCE;

    static {
        // The same object goes into both static fields and is then registered in b0_2.aC under its
        // class.
        RouteRequest instance = new RouteRequest();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteRequest.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Request numbers start at 1, so method 5 lands on case 4 and yields a Builder, while
        // method 2 or any number past 7 gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteRequest();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link RouteRequest}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
