package settings;

/** Key of one stored setting, read and written under its name by the settings store. */
public class SettingKey extends app.settings.SettingKey {
    /** Set once client parameters have been started (cleared before each start). */
    public static final BooleanSettingKey START_FLAG = new BooleanSettingKey("client_parameters_started");
    /** Session value that the client parameters hand down. */
    public static final LongSettingKey SESSION_VALUE = new LongSettingKey("client_parameters_session_value");

    public SettingKey(String name) {
        super(name);
    }

    /** Whether name can stand as a key in shared preferences. */
    public static boolean isValidName(String name) {
        return name != null && !name.isEmpty();
    }
}
