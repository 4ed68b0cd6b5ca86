package app.guidance;

/**
 * The app's visibility as app.navigation.state.StateRegistry tells it to its listeners. The tree
 * gives only the reader (dn.TrafficManager.onAppStateChanged): it starts from state 0, ignores an
 * event of the state it has, stops its location updates on state 1 and starts them on any other.
 * So 1 is the app in the background and the foreground is a third value, 2 (an event of 0 would be
 * ignored by a reader that has just been made).
 */
public final class AppStateEvent {
    public static final int BACKGROUND = 1;
    public static final int FOREGROUND = 2;

    public final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }
}
