package app.ui.settings;

/** The UI settings a HUD item reads: whether the dark theme is on. */
public interface SettingsStore {
    boolean isDarkTheme();

    /** The settings' change source (NavHudController.bind listens to it for day/night); no store gives one yet. */
    default app.async.ListenerFuture observe() {
        throw new AssertionError("SettingsStore.observe: not given by the tree");
    }
}
