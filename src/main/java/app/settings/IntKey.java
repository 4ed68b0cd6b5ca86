package app.settings;

/** Key of an int setting; an unset one reads as 0. */
public class IntKey extends SettingKey {
    public IntKey(String name) {
        super(name);
    }
}
