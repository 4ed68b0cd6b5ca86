package mapevents;

/** Posted when the routes shown change; the navigation trip handler then posts a rate change where its flags allow. */
public class RouteChangeEvent implements MapEvent {
}
