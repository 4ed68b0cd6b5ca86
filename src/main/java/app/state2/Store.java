package app.state2;

/** The navigation state store an AppState makes and keeps (AppState.navigationState); no caller reads a member of it. */
public final class Store {
}
