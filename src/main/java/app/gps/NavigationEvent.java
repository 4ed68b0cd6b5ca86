package app.gps;

import app.feature.Feature;

/** Posted when the navigation state that the location pipeline follows changes. */
public final class NavigationEvent implements Feature {
    /** The navigation state, as its source gives it. */
    public final Object state;

    public NavigationEvent(Object state) {
        this.state = state;
    }
}
