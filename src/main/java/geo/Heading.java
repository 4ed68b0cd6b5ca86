package geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import navigation.messages2.RouteEndpoints;
import navigation.route.DurationCalculator;

import app.proto13.IntEnumMessage;
import app.proto4.Account2;

import com.google.android.libraries.navigation.internal.proto.s0;

/** Small shared helpers: null checks and list copies of message fields. */
public final class Heading {
    private Heading() {}

    /** Returns the reference, throwing NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** An unmodifiable copy of a repeated field (null gives the empty list). */
    public static List toList(Iterable values) {
        if (values == null) {
            return Collections.emptyList();
        }
        List copy = new ArrayList();
        for (Object value : values) {
            copy.add(value);
        }
        return Collections.unmodifiableList(copy);
    }

    /** The endpoints that are set, origin first. */
    public static List toEndpointList(RouteEndpoints endpoints) {
        List points = new ArrayList(2);
        if (endpoints.origin != null) {
            points.add(endpoints.origin);
        }
        if (endpoints.destination != null) {
            points.add(endpoints.destination);
        }
        return Collections.unmodifiableList(points);
    }

    /**
     * The leg's polyline points from index from (inclusive) to to (exclusive), clamped to the points
     * the leg holds.
     */
    public static List pointsOf(DurationCalculator leg, int from, int to) {
        List points = leg.points;
        int end = Math.min(to, points.size());
        int start = Math.max(0, Math.min(from, end));
        return Collections.unmodifiableList(new ArrayList(points.subList(start, end)));
    }

    /**
     * The account of the payload entry of the given kind (an IntEnumMessage whose enum value is
     * kind), or null when no entry has that kind. Account2 carries no fields in the tree, so a
     * found entry gives its default instance.
     */
    public static Account2 parseAccount(s0 payloads, int kind) {
        for (Object entry : payloads) {
            if (entry instanceof IntEnumMessage && ((IntEnumMessage) entry).secondValue == kind) {
                return Account2.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
