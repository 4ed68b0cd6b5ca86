package app.settings;

/** Key of a setting that holds a set of enum constants, stored by their names. */
public class EnumSetKey extends SettingKey {
    public EnumSetKey(String name) {
        super(name);
    }
}
