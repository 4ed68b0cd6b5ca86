/*
 * Holds many fields, among them five s0 fields, three v2_2 fields and several nested message
 * fields, and describes them to q1_2 through a 34-entry array for code 3. bo answers numbered
 * requests like Metadata, including a cached initialization byte. ensureOriginMutable may swap the
 * origin field for a copy.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.shared.StateLocation;
import media.util.ConstantMaps;

public final class NavigationState extends b0_2 implements h1_2 {
    public int flags;
    public String name = "";
    public s0 origin;
    public StateConfig config;
    public int index;
    public int count;
    public s0 destination;
    public s0 waypoints;
    public v2_2 extra;
    public v2_2 startTime;
    public int level;
    public int kind;
    public StateOptions options;
    public v2_2 endTime;
    public s0 notes;
    public MapConfigMessage details;
    public StateSummary summary;
    public boolean isActive;
    public String token;
    /**
     * mode defaults to 1, not 0, so new instances and the default instance start with mode 1.
     */
    public int mode = 1;
    public s0 header;
    public String label = "";
    public StateSettings settings;
    public StateLocation location;
    public StateRoute route;
    public StateTiming timing;
    public String tag;
    public boolean enabled;

    /**
     * Every s0 field starts as the shared p1_2.e and every v2_2 field as v2_2.b, so none is null;
     * nested message fields such as config and summary stay null.
     */
    public NavigationState() {
        p1_2 byteString = p1_2.e;
        this.origin = byteString;
        this.destination = byteString;
        this.waypoints = byteString;
        this.token = "";
        this.startTime = v2_2.b;
        this.endTime = v2_2.b;
        this.notes = byteString;
        this.header = byteString;
        this.tag = "";
        this.extra = v2_2.b;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The class entries RouteMessage2, TimeInfo, MapConfigMessage and Size and the two
                // verifier constants sit at fixed indices among empty strings, so inserting an
                // entry moves every later one.
                Object[] types = {"", "", "", "", RouteMessage2.class, "", "", "", "", "", "", "",
                        "", "", "", "", "",
                        "", "", TimeInfo.class, "", EnumVerifier.NAVIGATION_STATE_VERIFIER, "", "", Validator.VALIDATOR_23,
                        "", "", "", MapConfigMessage.class, "", Size.class, "", "", ""};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new NavigationState();
            case 4:
                return new NavigationStateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized(NavigationState.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }

                return parser;
            // Code 2 and any code outside 1 to 7 land here and record 0 or 1 depending on whether
            // other is null.
            default:
                this.memoizedIsInitialized = (byte) (other == null? 0: 1);
                return null;
        }
    }

    /**
     * Casts origin to a2_2, so a value of another type throws ClassCastException; when its boolean
     * a is false, origin is replaced by what ConstantMaps.copyWithDoubledCapacity returns for it,
     * otherwise it stays the same object.
     */
    public final void ensureOriginMutable() {
        s0 list = this.origin;
        if (!((a2_2) list).a) {
            this.origin = ConstantMaps.copyWithDoubledCapacity(list);
        }
    }

    public static final NavigationState defaultInstance;
    private static volatile m1_2 parser;
    /**
     * Declared after the static fields but still an instance field, so each construction, the
     * default instance's included, sets it to 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        NavigationState instance = new NavigationState();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(NavigationState.class, instance);
    }
}
