package notices;

/** Posted on the navigation map's event bus when the routes shown change and the travel mode's flag allows it. */
public final class RateChangedEvent {
}
