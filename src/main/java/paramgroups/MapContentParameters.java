/*
 * Message class for the map-content parameter group, with one int of bits. Its static block makes
 * and registers the shared default instance. bo maps a method number to that instance, new
 * instances, builders, a q1_2 schema or one lazily created parser.
 */
package paramgroups;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The map-content parameter group of the client parameters (group MAP_CONTENT); built with {@link MapContentParametersBuilder}.
 */
public final class MapContentParameters extends b0_2 implements h1_2 {
    public static final MapContentParameters DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;

    public MapContentParameters() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch works on method - 1. For example, method 6 becomes case 5 and returns
        // DEFAULT_INSTANCE, and method 5 becomes case 4 and returns a builder seeded with it.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MapContentParameters();
            case 4:
                return new MapContentParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read into a local and read again under the class lock.
                // Racing threads therefore make only one w_2, and the local saves a second
                // volatile read on return.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MapContentParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for method 2 and for any number outside
                // 1..7.
                throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE is final and assigned only here, during class initialization. p$1 is
        // called on it, and it is then put into b0_2.aC keyed by this class.
        MapContentParameters defaultInstance = new MapContentParameters();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(MapContentParameters.class, defaultInstance);
    }
}
