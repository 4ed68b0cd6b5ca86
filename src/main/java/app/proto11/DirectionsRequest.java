/*
 * Holds request fields (origin, destination, waypoints, travel mode, start and end times,
 * alternatives, a RouteSegment and options) next to the labeler result fields, as a message type
 * built on y_2 rather than b0_2. bo dispatches on an id to return the initialization byte, a q1_2
 * built from the default instance, a new instance, a SpeedLimitBuilder, the default instance or a
 * lazily created w_2 parser. Unlike the other messages in this package, an unmatched id does not
 * throw. It stores a byte in memoizedIsInitialized that later id-1 calls return.
 */
package app.proto11;

import app.messages4.ResultMessage;
import app.messages4.RouteNotice;
import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class DirectionsRequest extends y_2 {
    // The labeler's placement result as rh.he_2 reads it: placed and removed labels and auxiliary labels, the
    // completion tokens, the placement mode, the labels' extras and the pass statistics.
    public java.util.List labels = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    /**
     * The removed-id lists start at b1_2.e, while labels, completionTokens and auxiliaryLabels
     * start at p1_2.e. The two groups therefore begin with different shared values rather than
     * null.
     */
    public java.util.List removedLabelIds = com.google.android.libraries.navigation.internal.proto.b1_2.e;
    public java.util.List completionTokens = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public java.util.List auxiliaryLabels = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public java.util.List removedAuxiliaryLabelIds = com.google.android.libraries.navigation.internal.proto.b1_2.e;
    public protos.PlacementStats stats;
    public int mode;
    /**
     * Both extras start at collect.ActivityDefaults.EMPTY instead of null.
     */
    public collect.DefaultState primaryExtras = collect.ActivityDefaults.EMPTY;
    public collect.DefaultState secondaryExtras = collect.ActivityDefaults.EMPTY;

    public static final DirectionsRequest DEFAULT_INSTANCE;
    /**
     * 2 is distinct from the 0 and 1 that bo's default branch stores, so bo(1, ...) returning 2
     * means that branch has not yet run on this instance.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField;
    private static volatile m1_2 PARSER;

    // Fields
    public s0 origin;
    public s0 destination;
    public m0_2 waypoints;
    public int travelMode;
    public s0 startTime;
    public m0_2 alternatives;
    public RouteSegment vehicle;
    public j0_2 options;
    public s0 endTime;

    static {
        DirectionsRequest req = new DirectionsRequest();
        DEFAULT_INSTANCE = req;
        req.p$1();
        aC.put(DirectionsRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Gives every reference field a non-null starting value: the four s0 fields all get the single
     * p1_2.e object, the two m0_2 fields get b1_2.e and options gets c0_2.e. Only vehicle is left
     * null.
     */
    public DirectionsRequest() {
        p1_2 empty = p1_2.e;
        origin = empty;
        destination = empty;
        // The chained assignment gives waypoints and alternatives the same b1_2.e reference.
        alternatives = waypoints = b1_2.e;
        startTime = empty;
        endTime = empty;
        options = c0_2.e;
    }

    @Override
    public final Object bo(int methodId, b0_2 arg0) {
        switch (methodId - 1) {
            case 0:
                // Returns the stored byte, not a constant 1: 2 before any default-branch call,
                // afterwards 0 or 1.
                return memoizedIsInitialized;
            case 2: {
                // Fifteen entries: RequestEntry.class at indices 2 and 10, ResultMessage.class at
                // 5, RouteNotice.class at 7 and ConfigFactory.TYPE_B last, with empty strings
                // everywhere else.
                Object[] fields = {"", "", RequestEntry.class, "", "", ResultMessage.class, "", RouteNotice.class, "", "",
                        RequestEntry.class, "", "", "", ConfigFactory.TYPE_B};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new DirectionsRequest();
            case 4:
                return new SpeedLimitBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 p = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls build
                // only one w_2.
                if (p == null) {
                    synchronized (DirectionsRequest.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            // Reached by id 2 and by any id outside 1..7. For example, bo(2, null) stores 0 and
            // bo(2, someMessage) stores 1, and both return null.
            default:
                // Remembers whether the message was found initialized.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }
}
