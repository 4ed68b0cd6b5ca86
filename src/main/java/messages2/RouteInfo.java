/*
 * Defines a message on the y_2 base that links a RoadInfo and a RoadSourceList under a flags int.
 * Unlike the fixed-answer types, it keeps a memoizedInitialized byte: the byte starts at 2, bo
 * reports it for flag 1, and any flag the switch does not list overwrites it. The rest of bo
 * serves the description, new instances, a RouteInfoBuilder, the default and a shared parser.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteInfo extends y_2 {
    public static final RouteInfo DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int flags;
    public RoadInfo sourceInfo;
    public RoadSourceList sourceList;
    /**
     * The value is 2 before any unlisted-flag call; after one, it is only ever 0 or 1.
     */
    private byte memoizedInitialized = 2;

    static {
        RouteInfo defaultInstance = new RouteInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteInfo.class, defaultInstance);
    }

    // Generated-message operations, selected by flag; unlisted flags record the initialization state.
    @Override
    public final Object bo(int flag, b0_2 message) {
        switch (flag - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteInfo();
            case 4:
                return new RouteInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                m1_2 created;
                if ((parser = PARSER) == null) {
                    synchronized(RouteInfo.class) {
                        created = PARSER;
                        if ((parser = PARSER) == null) {
                            created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }

                    parser = created;
                }

                return parser;
            default:
                // Stores 0 when no message is passed and 1 otherwise, and the call always returns
                // null. For example, bo(2, null) stores 0, so a later bo(1, null) returns 0.
                memoizedInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
