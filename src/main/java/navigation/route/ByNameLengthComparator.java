/*
 * A stateless comparator over Route objects, shared through a single INSTANCE.
 */
package navigation.route;

import java.util.Comparator;

// Orders by decreasing name length
public final class ByNameLengthComparator implements Comparator {
    public static final ByNameLengthComparator INSTANCE = new ByNameLengthComparator();

    @Override
    public final int compare(Object first, Object second) {
        Route secondRoute = (Route) second;
        Route firstRoute = (Route) first;
        int unused = TimedStep.INIT_MARKER;
        // With a first name of 7 characters and a second of 4, this returns 4 - 7 = -3, so the
        // longer name sorts first. Both arguments must be Route.
        return secondRoute.place.name.length() - firstRoute.place.name.length();
    }
}
