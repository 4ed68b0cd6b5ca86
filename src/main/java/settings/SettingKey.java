package settings;

/** Key of one stored setting, read and written under its name by the settings store. */
public class SettingKey extends app.settings.SettingKey {
    /** Set once client parameters have been started (cleared before each start). */
    public static final BooleanSettingKey START_FLAG = new BooleanSettingKey("client_parameters_started");

    public SettingKey(String name) {
        super(name);
    }
}
