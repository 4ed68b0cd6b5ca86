package settings;

/** Key of a setting that holds a list of strings. */
public class SettingListKey extends SettingKey {
    public SettingListKey(String name) {
        super(name);
    }
}
