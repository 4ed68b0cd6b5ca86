package inject;

/** A source of the current runtime settings (the settings object its provider hands out). */
public interface SettingsSource {
    Object get();
}
