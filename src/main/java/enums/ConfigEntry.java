package enums;

/** One configuration entry: a key and its value (null when unset). */
public final class ConfigEntry {
    public final Object key;
    public final Object value;

    public ConfigEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
