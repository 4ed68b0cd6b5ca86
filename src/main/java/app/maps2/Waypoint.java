package app.maps2;

/**
 * A waypoint as the Dart side sends and receives it: its name, location, place id, whether the
 * same side of the road is wanted ({@code enabled}) and the wanted segment heading in degrees.
 */
public final class Waypoint {
    public final String name;
    public final FlagWrapper location;
    public final String placeId;
    public final Boolean enabled;
    public final Long segmentHeading;

    public Waypoint(String name, FlagWrapper location, String placeId, Boolean enabled, Long segmentHeading) {
        this.name = name;
        this.location = location;
        this.placeId = placeId;
        this.enabled = enabled;
        this.segmentHeading = segmentHeading;
    }
}
