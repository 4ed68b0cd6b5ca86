/*
 * Defines a message on the y_2 base with an enabled flag, an index, a RouteInfo and an s0 list of
 * sources. Class initialization builds and registers the default instance. bo names SourceEntry in
 * the array given to q1_2 and serves new instances, a SourceSelectionBuilder, the default and one
 * shared parser. Like RouteInfo and RouteResult, it keeps an initialization byte that starts at 2
 * and is overwritten by any flag the switch does not list.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class SourceSelection extends y_2 {
    public static final SourceSelection DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public boolean enabled;
    public int index;
    public RouteInfo routeInfo;

    /**
     * Starts as the shared p1_2.e reference, the same one RoadSourceList uses for its own list.
     */
    public s0 sources = p1_2.e;
    private byte memoizedInitialized = 2;

    public SourceSelection() {
    }

    static {
        SourceSelection defaultInstance = new SourceSelection();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SourceSelection.class, defaultInstance);
    }

    // Generated-message operations, selected by flag; unlisted flags record the initialization state.
    @Override
    public final Object bo(int flag, b0_2 message) {
        switch (flag - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", SourceEntry.class, "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SourceSelection();
            case 4:
                return new SourceSelectionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                m1_2 created;
                // The lock is taken only on a null first read, and the second read inside it
                // ensures just one w_2 is ever stored.
                if ((parser = PARSER) == null) {
                    synchronized(SourceSelection.class) {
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
                // Stores 0 when message is null and 1 otherwise, then returns null. For example,
                // bo(2, someMessage) leaves flag 1 answering 1.
                memoizedInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
