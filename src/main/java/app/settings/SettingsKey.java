package app.settings;

/** A boolean setting's key that the navigation map reads and sets (NavigationMapController.routeRequest). */
public class SettingsKey extends SettingKey {
    public SettingsKey(String name) {
        super(name);
    }
}
