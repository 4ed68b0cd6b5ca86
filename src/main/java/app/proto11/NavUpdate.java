/*
 * The largest message here: a y_2 subclass with many scalar fields, two s0 fields, a j0_2 field
 * and nested messages. Its readiness answer is not a constant but a stored byte: the constructor
 * sets it to 2, the default branch of bo writes 0 or 1, and request 1 reads it back. The info
 * array for request 3 names four message classes and four VerifierKind checks. The default
 * instance, the SegmentBuilder builder and the parser follow the same once-per-class pattern as
 * the other messages.
 */
package app.proto11;

import app.messages4.PingRequest;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class NavUpdate extends y_2 {
    /** The label's id (rh.he_2). */
    public long id;
    public static final NavUpdate DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    public int code;
    public int count;
    public s0 destination;
    public int endIndex;
    public boolean enabled;
    public int height;
    public PingRequest location;
    public int mode;
    public s0 origin;
    public Object payload;
    public j0_2 options;
    public int startIndex;
    public int stepCount;
    public float speed;
    public float bearing;
    public long timestamp;
    public int width;
    public float progress;
    public boolean visible;
    public float rotation;
    public int stepIndex;
    public int overlapCount;
    public boolean forced;
    public int placementType;
    /** The label's layer offset its pick pool is keyed by (labels.LabelManager), present under bit 0x100000. */
    public int x;
    /**
     * Starts at 2, a value bo never writes itself. An unmatched request stores 1 when
     * generatedMessage is non-null and 0 when it is null.
     */
    private byte memoizedIsInitialized;

    static {
        final NavUpdate defaultInstance;
        defaultInstance = new NavUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(NavUpdate.class, defaultInstance);
    }

    public NavUpdate() {
        // width and height start at 1, not 0. The two s0 fields share the static p1_2.e reference,
        // and options shares c0_2.e, until they are replaced.
        this.memoizedIsInitialized = 2;
        this.origin = p1_2.e;
        this.width = 1;
        this.height = 1;
        this.destination = p1_2.e;
        this.options = c0_2.e;
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        switch (value - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((generatedMessage == null) ? 0 : 1);
                return null;
            }
            case 6: {
                parser = NavUpdate.PARSER;
                if (parser == null) {
                    synchronized (NavUpdate.class) {
                        m1_2 parser2;
                        parser = (parser2 = NavUpdate.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(NavUpdate.DEFAULT_INSTANCE));
                            NavUpdate.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return NavUpdate.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SegmentBuilder(NavUpdate.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NavUpdate();
            }
            case 2: {
                // Of the 28 entries, KIND_1 checks through app.common.CommonUtils.toOneBased,
                // while KIND_4, KIND_6 and KIND_8 accept only 0, 1 or 2; for example, the number 3
                // fails those three.
                final Object[] objectMembers = { "", "", "", "", LatLng.class, LabelState.class, "", NavConfig.class, "", "", "", "", VerifierKind.KIND_1, "", "", "", RouteParams.class, "", "", "", "", "", VerifierKind.KIND_4, "", "", VerifierKind.KIND_6, "", VerifierKind.KIND_8 };
                final NavUpdate defaultInstance = NavUpdate.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
