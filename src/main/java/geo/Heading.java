package geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import navigation.messages2.RouteEndpoints;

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
}
