package app.settings;

/** The key of one stored setting; the settings store reads and writes it under name. */
public class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
