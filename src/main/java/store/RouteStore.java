/*
 * Declares a message type whose single default instance is built and registered when the class
 * loads. Every generic operation goes through bo, which picks its result by an integer method
 * code.
 */
package store;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The map-options store: an extendable message whose extensions are the map options. */
public final class RouteStore extends com.google.android.libraries.navigation.internal.proto.y_2 implements h1_2 {
    public static final RouteStore defaultInstance;
    private static volatile m1_2 parser;

    static {
        RouteStore instance = new RouteStore();
        defaultInstance = instance;
        instance.p$1();
        // p$1 is called on the instance before it is put in the shared b0_2.aC map under this
        // class.
        b0_2.aC.put(RouteStore.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are shifted down by one: bo(5, x) reaches case 4 and returns a new Builder over
        // the default instance, while code 2 and any unlisted code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new RouteStore();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                // Checked again under the class lock so that concurrent first callers create only
                // one instance; the volatile field publishes it to other threads.
                if (result == null) {
                    synchronized (RouteStore.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link RouteStore}. */
    public static final class Builder extends com.google.android.libraries.navigation.internal.proto.x_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
