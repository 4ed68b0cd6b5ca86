package settings;

/** Key of a stored setting that describes the current route (its type in SettingKeys). */
public class Descriptors extends SettingKey {
    public Descriptors(String name) {
        super(name);
    }
}
