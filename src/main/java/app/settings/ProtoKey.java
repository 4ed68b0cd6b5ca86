package app.settings;

/** Key of a setting that holds a serialized message; an unset one reads as the caller's default. */
public class ProtoKey extends SettingKey {
    public ProtoKey(String name) {
        super(name);
    }
}
