/*
 * Holds a message with one long id, and reaches every framework hook through bo. The static block
 * makes the default instance, runs p$1 on it and registers it in b0_2.aC under Duration2.class
 * before bo can hand it out.
 */
package levels;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** An indoor level reference: the low half of the level feature id. */
public final class Duration2 extends y_2 {
    public static final Duration2 defaultInstance;
    private static volatile m1_2 parser;
    // Presence bits: 1 = id.
    public int bitField0;
    public long id;
    /**
     * Starts at 2; SET_INITIALIZED overwrites it with 0 for a null arg or 1 otherwise, and
     * IS_INITIALIZED returns it.
     */
    private byte initialized = 2;

    static {
        Duration2 instance = new Duration2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Duration2.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Shifting by one maps methodId 1 to case 0; methodId 2, and any id outside 1 to 7, falls
        // to the default branch and sets the flag.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {"", ""};
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new Duration2();
            }
            case 4 -> { // NEW_BUILDER
                return new Duration2Builder(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // Double-checked: concurrent first calls may all see null, but only the first to
                // take the class lock creates the parser, and the rest reuse it.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (Duration2.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> { // SET_INITIALIZED
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
