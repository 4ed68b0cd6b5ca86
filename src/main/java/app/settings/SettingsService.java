package app.settings;

/** The settings service the navigation map is handed (its store, app.settings.SettingsStore, is cast to). */
public interface SettingsService {
}
