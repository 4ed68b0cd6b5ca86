package app.settings;

/** Settings that components write timestamps to. */
public interface AppSettings {
    void setLong(SettingKey key, long value);
}
