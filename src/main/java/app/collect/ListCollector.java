package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects items in order and hands them on as an unmodifiable list. */
public final class ListCollector {
    private final ArrayList<Object> items;

    public ListCollector(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public ListCollector add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
