/*
 * Turns the value lists gathered per key by its base builder into a ListGrouping, putting a
 * DefaultState copy of each key's list into an ActivityMap sized to the key count.
 */
package app.collect;

import collect.DefaultState;

import app.grouping.GroupingBuilder;

import collect.ActivityMap;

import java.util.List;
import java.util.Map;

/** Builds a {@link ListGrouping} from the values put under each key. */
public final class ListGroupingBuilder extends GroupingBuilder {
    public ListGroupingBuilder(int expectedKeys) {
        super(expectedKeys);
    }

    @Override
    public ListGrouping build() {
        ActivityMap map = new ActivityMap(entries.size());
        for (Map.Entry<Object, List<Object>> entry : entries.entrySet()) {
            map.put(entry.getKey(), DefaultState.copyOf(entry.getValue()));
        }
        return new ListGrouping(map.build());
    }
}
