package auth;

/** Stand-in for the sign-in service's current state (see SignInState): always signed out. */
public final class SignInStates {
    public static final SignInState current = new SignInState(null);

    /** The sign-in state's changes, which listeners are added to (the navigation session manager's key): none come. */
    public static final app.async.LabelBase changes = new app.async.LabelBase((app.async.ChildMessage) null);

    private SignInStates() {
    }
}
