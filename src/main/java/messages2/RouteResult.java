/*
 * Defines a message holding a kind int that starts at 0, an untyped payload and a memoized
 * initialization byte. Its bo lists SourceSelection, ResultPayload and PlaceholderMessage in the
 * array given to q1_2. It also serves new instances, a RouteResultBuilder, the default and a
 * lazily built parser, and it records a 0 or 1 state for every flag it does not list.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteResult extends b0_2 implements h1_2 {
    public static final RouteResult DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int kind = 0;
    /**
     * Starts at 2 and is returned unchanged for flag 1 until an unlisted flag stores 0 or 1.
     */
    private byte memoizedInitialized = 2;
    /**
     * Declared as Object with no initializer, so it is null until set and readers must cast it.
     */
    public Object payload;

    static {
        RouteResult defaultInstance = new RouteResult();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteResult.class, defaultInstance);
    }

    // Generated-message operations, selected by flag; unlisted flags record the initialization state.
    @Override
    public final Object bo(int flag, b0_2 message) {
        switch (flag - 1) {
            case 0:
                return (byte)memoizedInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", SourceSelection.class, ResultPayload.class, PlaceholderMessage.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteResult();
            case 4:
                return new RouteResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                // Double-checked: the lock is taken only when the first read finds no parser, and
                // the second read inside it keeps a thread that waited from replacing the stored
                // one.
                if ((parser = PARSER) == null) {
                    synchronized(RouteResult.class) {
                        m1_2 current = PARSER;
                        if ((parser = current) == null) {
                            m1_2 created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }

                return parser;
            default:
                byte state;
                m1_2 result;
                // Both branches return null; only the stored state differs, 0 for a null message
                // and 1 otherwise.
                if (message == null) {
                    state = 0;
                    result = null;
                } else {
                    state = 1;
                    result = null;
                }

                memoizedInitialized = state;
                return result;
        }
    }

}
