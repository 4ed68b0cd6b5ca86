package app.ui.settings;

/** The UI settings a HUD item reads: whether the dark theme is on. */
public interface SettingsStore {
    boolean isDarkTheme();
}
