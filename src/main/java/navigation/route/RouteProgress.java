package navigation.route;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The routes of one directions result, the first being the primary route and the others its
 * alternates, with the index of the route the user selected (-1 when none is).
 */
public class RouteProgress implements Iterable {
    public static final RouteProgress EMPTY = new RouteProgress(-1, Collections.emptyList());

    public final List routes;
    public final int selectedIndex;

    public RouteProgress(int selectedIndex, List routes) {
        this.selectedIndex = selectedIndex;
        this.routes = Collections.unmodifiableList(routes);
    }

    public static RouteProgress create(int selectedIndex, List routes) {
        return new RouteProgress(selectedIndex, routes);
    }

    public int routeCount() {
        return routes.size();
    }

    public DurationCalculator routeAt(int index) {
        return (DurationCalculator) routes.get(index);
    }

    /** The primary (first) route. */
    public DurationCalculator getRoute() {
        return routeAt(0);
    }

    public boolean hasSelectedRoute() {
        return selectedIndex >= 0 && selectedIndex < routes.size();
    }

    public DurationCalculator getSelectedRoute() {
        return routeAt(selectedIndex);
    }

    /** The selected route's legs (NavigationMapController compares them between states), empty without one. */
    public final List legs() {
        return hasSelectedRoute() ? getSelectedRoute().legs : Collections.emptyList();
    }

    /** Whether guidance along the selected route has started: it has a current step. */
    public boolean isStarted() {
        return hasSelectedRoute() && getSelectedRoute().currentStep != null;
    }

    /** The selected route's current step. */
    public TimedStep getStep() {
        return getSelectedRoute().currentStep;
    }

    @Override
    public Iterator iterator() {
        return routes.iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RouteProgress)) {
            return false;
        }
        RouteProgress that = (RouteProgress) other;
        return selectedIndex == that.selectedIndex && routes.equals(that.routes);
    }

    @Override
    public int hashCode() {
        return routes.hashCode() * 31 + selectedIndex;
    }

    @Override
    public String toString() {
        return "RouteProgress{" + routes.size() + " routes, selected " + selectedIndex + "}";
    }
}
