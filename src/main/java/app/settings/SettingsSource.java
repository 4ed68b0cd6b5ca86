package app.settings;

/**
 * A source of the navigation settings (handed to the mid-trip prompt controllers by
 * app.dispatch2.EnvironmentFactory; read by the turn header through SettingsHolder).
 */
public interface SettingsSource {
}
