package incidentproto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The incidents along the route that the incident prompts' handler (app.navigation.events.NavigationEventHandler
 * kind 0) reads on each update: the incident messages (app.proto13.MapConfigMessage), in order. Two sets are equal
 * when they hold equal incidents in the same order, so an unchanged set skips the handler's rebuild.
 */
public final class RouteIncidents {
    public final List items;

    public RouteIncidents(Collection items) {
        this.items = new ArrayList(items);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteIncidents && items.equals(((RouteIncidents) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
