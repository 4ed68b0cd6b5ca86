package settings;

/** Key of a long setting; an unset one reads as the caller's default. */
public class LongSetting extends SettingKey {
    public LongSetting(String name) {
        super(name);
    }
}
