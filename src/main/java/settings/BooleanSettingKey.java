package settings;

/** Key of a boolean setting. */
public class BooleanSettingKey extends SettingKey {
    public BooleanSettingKey(String name) {
        super(name);
    }
}
