package app.grouping;

import app.collect.ListGrouping;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects values under keys for a {@link ListGrouping}: keys in the order first put, each key's
 * values in the order put.
 */
public abstract class GroupingBuilder {
    protected final LinkedHashMap<Object, List<Object>> entries;

    protected GroupingBuilder(int expectedKeys) {
        this.entries = new LinkedHashMap<>(Math.max(expectedKeys, 1));
    }

    /** Adds value under key; neither may be null. */
    public GroupingBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        entries.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        return this;
    }

    /** The grouping of the values put so far. */
    public abstract ListGrouping build();
}
