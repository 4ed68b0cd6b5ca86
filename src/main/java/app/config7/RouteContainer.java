/*
 * A message holding a RouteRequest and an int type, with presence tracked in bitField0_. bo
 * returns an object for each operation number, builds one shared parser lazily and caches an
 * initialization flag.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A routing request container: its type (bit 2 of bitField0_) and the {@link RouteRequest}
 * (bit 1). The offline router serializes one as its default request (app.routing.RoutingErrors).
 */
public final class RouteContainer extends b0_2 implements h1_2 {
    public static final RouteContainer DEFAULT_INSTANCE = new RouteContainer();
    /**
     * The field is volatile so that the double-checked creation in bo publishes a fully built
     * parser to other threads.
     */
    private static volatile m1_2 parser;

    public int bitField0_;
    public RouteRequest request_;
    public int type_;
    /**
     * The value 2 means not yet computed; bo's default branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // methodToInvoke 1 returns the cached flag, 3 the info with three empty strings, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (methodToInvoke - 1) {
            case 0: return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3: return new RouteContainer();
            case 4: return new RouteContainerBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                // The field is read once without a lock and again under the class lock, so
                // concurrent first calls create only one w_2.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (RouteContainer.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return liteParser;
            default:
                // A null arg stores 0 and any other arg stores 1. For example, calling with method
                // 2 and a non-null arg makes a later method 1 call return 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        // Static initializers run in textual order, so this block runs after DEFAULT_INSTANCE is
        // assigned and registers that instance in b0_2.aC, keyed by this class.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteContainer.class, DEFAULT_INSTANCE);
    }
}
