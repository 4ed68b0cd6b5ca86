package routing;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.Objects;
import java.util.regex.Pattern;

import model.LatLng;
import navigation.route.NavEntity;
import navigation.route.NavEntityBase;

/** A stop of a route (start, waypoint or destination), held as the entity that routing takes. */
public final class RouteWaypoint {
    /**
     * Place ids that carry a map cell id in hexadecimal after a two-character "0x" prefix; the
     * converters place such a waypoint at the cell's center.
     */
    public static final Pattern pattern = Pattern.compile("0x[0-9a-fA-F]{1,16}");

    public final NavEntityBase entity;

    public RouteWaypoint(NavEntity entity) {
        this.entity = Objects.requireNonNull(entity);
    }

    /** Where the waypoint is, or null when it is given by place id only. */
    public LatLng getLatLng() {
        h0_2 latLng = ((NavEntity) entity).latLng;
        return latLng == null ? null : new LatLng(latLng.a, latLng.b);
    }

    public String getSubtitle() {
        return ((NavEntity) entity).subtitle;
    }

    /** The waypoints' entities, in order, as the navigator takes its destinations (the facade's setDestinations). */
    public static collect.FrozenList a(java.util.List waypoints) {
        java.util.List<NavEntityBase> entities = new java.util.ArrayList<>();
        for (Object waypoint : waypoints) {
            entities.add(((RouteWaypoint) waypoint).entity);
        }
        return collect.FrozenList.copyOf(entities);
    }
}
