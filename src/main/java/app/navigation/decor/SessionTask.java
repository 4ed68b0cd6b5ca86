package app.navigation.decor;

/** A task over the route-decoration session (kind 1 is made once its listeners are registered). */
public final class SessionTask {
    public final NavigationSession session;
    public final int kind;

    public SessionTask(NavigationSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
