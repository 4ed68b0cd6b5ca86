package mapevents;

/** An event of the map, handed to each app.maps.util.EventHandler. */
public interface MapEvent {
}
