package com.google.android.libraries.navigation.internal.proto;

import java.util.Map;

/** A map entry of an {@link Owner}: reads come from the entry, and setValue stores through the owner. */
public final class EntryView implements Map.Entry {
    public final Owner owner;
    public final Map.Entry entry;

    public EntryView(Owner owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        Object old = entry.getValue();
        owner.put(entry.getKey(), value);
        return old;
    }
}
