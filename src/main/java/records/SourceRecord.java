package records;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values of a source under their keys, in the order they were put, with the source's type. */
public final class SourceRecord {
    public final String type;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public SourceRecord(String type) {
        this.type = type;
    }

    public SourceRecord putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public SourceRecord putBoolean(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return type + values;
    }
}
