package app.guidance;

/** Told each change of the app's visibility (app.navigation.state.StateRegistry). */
public interface AppStateListener {
    void onAppStateChanged(AppStateEvent event);
}
