package app.settings;

/** Key of a string setting; an unset one reads as the caller's default. */
public class StringKey extends SettingKey {
    public StringKey(String name) {
        super(name);
    }
}
