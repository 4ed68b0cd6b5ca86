package app.gps;

/** Posted when the navigation state that the location pipeline follows changes. */
public final class NavigationEvent {
    /** The navigation state, as its source gives it. */
    public final Object state;

    public NavigationEvent(Object state) {
        this.state = state;
    }
}
