/*
 * Defines a message type with an int and a nested VoiceCue field, answering runtime requests
 * through bo by integer code. Class loading builds the default instance. bo hands that default
 * back directly for code 6, wraps it in a DefaultInstanceHandler for code 5, and builds one shared
 * w_2 parser from it for code 7.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import pb.DefaultInstanceHandler;

public final class LocationMessage extends b0_2 implements h1_2 {
    static {
        // Executes once per class load. It sets defaultInstance, calls p$1 on it, and passes it
        // with LocationMessage.class to b0_2.aC.put.
        LocationMessage config = new LocationMessage();
        defaultInstance = config;
        config.p$1();
        b0_2.aC.put(LocationMessage.class, config);
    }

    /**
     * Published once under the class lock. Volatile keeps the unlocked read in bo consistent.
     */
    private static volatile m1_2 PARSER;

    /**
     * Defaults to 0 in every new instance.
     */
    public int count;

    /**
     * Null in every new instance, since nothing shown assigns it.
     */
    public VoiceCue nested;

    public static final LocationMessage defaultInstance;

    // Returns what the runtime asks for by method code: init flag, message info,
    // new instance, builder, default instance or the lazily created parser.
    @Override
    public final Object bo(int i, b0_2 config) {
        // Maps codes 1 to 7 onto cases 0 to 6. Code 2, and anything outside that range, reaches
        // default.
        int config2 = i - 1;
        switch (config2) {
            case 0:
                return (byte) 1;
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                // Code 3 creates a fresh array and q1_2 each time.
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new LocationMessage();
            case 4:
                return new DefaultInstanceHandler(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second check under the lock prevents a second w_2 when two threads race past
                // the first null check.
                synchronized (LocationMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new w_2(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            }
        }
    }
}
