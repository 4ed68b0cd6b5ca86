/*
 * Collects an event's values into an insertion-ordered map under one name and renders them as
 * name{key=value, ...}; the put methods differ only in argument order and the boxed type stored.
 */
package events;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named log record: the values of an event under their keys, in the order they were put. */
public class EventRecord {
    public final String name;
    /**
     * A key put twice keeps its first position but takes the new value.
     */
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public EventRecord(String name) {
        this.name = name;
    }

    public void putLong(long value, String key) {
        values.put(key, value);
    }

    public void putFloat(float value, String key) {
        values.put(key, value);
    }

    public void putDouble(double value, String key) {
        values.put(key, value);
    }

    public void putValue(Object value, String key) {
        values.put(key, value);
    }

    /**
     * Unlike the numeric puts, this and putBoolean take the key first.
     */
    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        // With values a=1 then b=true under name trip this yields trip{a=1, b=true}; with no
        // values, trip{}.
        StringBuilder builder = new StringBuilder(name).append('{');
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.append('}').toString();
    }
}
