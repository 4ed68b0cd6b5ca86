package settings;

/** Key of a long setting. */
public class LongSettingKey extends SettingKey {
    public LongSettingKey(String name) {
        super(name);
    }
}
