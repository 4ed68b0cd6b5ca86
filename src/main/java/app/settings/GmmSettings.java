package app.settings;

/** The app's stored user settings, as handed to the components; {@link SettingsStore} holds them. */
public interface GmmSettings {
}
