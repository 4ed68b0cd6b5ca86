package com.google.android.libraries.navigation.internal.proto;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** The extension values of a message, under their readable name, keyed by descriptor in number order. */
public class FieldSet implements Cloneable {
    public Map fields = new TreeMap();
    public boolean immutable;

    /** Stops all further changes. */
    public final void makeImmutable() {
        if (!immutable) {
            immutable = true;
            fields = Collections.unmodifiableMap(fields);
        }
    }

    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        copy.fields.putAll(fields);
        return copy;
    }
}
