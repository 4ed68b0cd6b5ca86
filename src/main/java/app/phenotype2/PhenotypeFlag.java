package app.phenotype2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A server-tunable flag of one config package: its value is the one last committed for its
 * package and name (from the fetched experiment config), else its default.
 */
public class PhenotypeFlag {
    /** Committed values, keyed by "package/name". */
    public static final Map<String, Object> committed = new ConcurrentHashMap<>();

    public final String packageName;
    public final String name;
    public final Object cache;
    public final Object defaultValue;

    public PhenotypeFlag(String packageName, String name, Object cache, Object defaultValue) {
        this.packageName = packageName;
        this.name = name;
        this.cache = cache;
        this.defaultValue = defaultValue;
    }

    /** Commits a value for a flag of a package; a null value drops it, so the default applies. */
    public static void commit(String packageName, String name, Object value) {
        String key = packageName + "/" + name;
        if (value == null) {
            committed.remove(key);
        } else {
            committed.put(key, value);
        }
    }

    /** Turns a committed value (often its text form) into the type of the default. */
    public Object convert(Object value) {
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value).trim();
        try {
            if (defaultValue instanceof Boolean) {
                return "1".equals(text) || Boolean.parseBoolean(text);
            }
            if (defaultValue instanceof Long) {
                return Long.parseLong(text);
            }
            if (defaultValue instanceof Integer) {
                return Integer.parseInt(text);
            }
            if (defaultValue instanceof Double) {
                return Double.parseDouble(text);
            }
            if (defaultValue instanceof String) {
                return text;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * The committed value, else the run's setting (system property "phenotype.package.name", which
     * points a server address at this machine), else the default.
     */
    public Object get() {
        Object value = committed.get(packageName + "/" + name);
        if (value == null) {
            value = System.getProperty("phenotype." + packageName + "." + name);
        }
        return value == null ? defaultValue : convert(value);
    }

    /** Same as {@link #get()}; the context only names the caller's process. */
    public Object get(Object context) {
        return get();
    }

    public Object read() {
        return get();
    }

    public Object getValue() {
        return get();
    }
}
