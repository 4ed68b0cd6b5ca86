package steps;

/**
 * A waypoint a guidance event's segment ends at, as the header view model reads it (name, value,
 * location) to build a pull guidance. Nothing in the tree makes one.
 */
public final class WaypointInfo {
    public final String name;
    public final Object value;
    public final Object location;

    public WaypointInfo(String name, Object value, Object location) {
        this.name = name;
        this.value = value;
        this.location = location;
    }
}
