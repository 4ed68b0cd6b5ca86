/*
 * Defines a message type holding scalars, a string, two list fields and several nested messages,
 * with one shared default instance that the static block builds and registers under its class.
 * Every framework request goes through bo, which returns that default instance, a fresh instance,
 * a ConfigBuilder, a schema object or a lazily created shared parser. Unlike the sibling types
 * here, it keeps its initialized state in a byte field that bo both reads and writes.
 */
package app.config3;

import app.account.AccountExtras;
import app.config3.RangeOption;
import app.proto.Origin;
import app.proto13.Region;
import app.timing.Duration;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Config extends b0_2 implements h1_2 {
    public static final Config defaultInstance;
    private static volatile m1_2 parser;
    public geoproto.LatLngProto metadata; // the trip's place point (CameraControllerJni)
    public Duration primaryRule;
    public Duration secondaryRule;
    public s0 items;
    public boolean active;
    public s0 labels;
    public int flags;
    public String title;
    public int count;
    public boolean enabled;
    public int mode;
    public Region location;
    public boolean verbose;
    public boolean closed;
    /**
     * Starts at 2. Case 0 of bo returns it, and the default branch overwrites it with 0 for a null
     * argument or 1 otherwise. For example, method 1 returns 2 until a call such as method 2 with
     * a non-null arg sets it to 1.
     */
    private byte memoizedIsInitialized = 2;
    public int width;
    public int height;
    public long timestampMillis;
    public int depth;
    public Origin origin;

    static {
        // defaultInstance is assigned before p$1 runs and before the put into b0_2.aC, so a lookup
        // by class finds the same object the static field holds.
        Config config = new Config();
        defaultInstance = config;
        config.p$1();
        b0_2.aC.put(Config.class, defaultInstance);
    }

    public Config() {
        // Both list fields start as the shared p1_2.e value and title as an empty string, so a
        // freshly built instance has no null in these three fields.
        items = p1_2.e;
        title = "";
        labels = p1_2.e;
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance,
    // 6 parser; any other value records the initialized state.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // A new array and a new q1_2 are built on every schema request, unlike the parser,
                // which is cached. The array names NavigationMessage and Tag as nested types and
                // carries the range option and two enum verifiers.
                Object[] objects = {"", "", RangeOption.RANGE_ZERO_TO_TWO, "", "", "", "", NavigationMessage.class, "", "", "", "", Tag.class, "", "", "", EnumValueVerifier.CONFIG_MODE_VERIFIER, "", EnumValueVerifier.CONFIG_STATUS_VERIFIER, "", "", "", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Config();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first calls create only one w_2.
                m1_2 parser = Config.parser;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = Config.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Config.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
