package com.google.android.libraries.navigation.internal.akp;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The extension values of an extendable message, keyed by their descriptor in number order. */
public class q {
    public Map a = new TreeMap();
    private boolean mutable = true;

    public q() {
    }

    /** A new empty set of the same kind. */
    protected q newSet() {
        return new q();
    }

    /** Stops all further changes. */
    public final void b() {
        if (mutable) {
            mutable = false;
            a = Collections.unmodifiableMap(a);
        }
    }

    /** Whether the set may still be changed. */
    public final boolean d() {
        return mutable;
    }

    /** A changeable set holding this set's values and then {@code other}'s. */
    public q c(q other) {
        q merged = newSet();
        merged.a.putAll(a);
        merged.a.putAll(other.a);
        return merged;
    }

    /** A changeable copy. */
    public q clone() {
        q copy = newSet();
        copy.a.putAll(a);
        return copy;
    }

    /** Whether a value is set for the extension. */
    public final boolean i(z descriptor) {
        if (descriptor.d) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        return a.get(descriptor) != null;
    }

    /** The value set for the extension, or null. */
    public final Object f(z descriptor) {
        return a.get(descriptor);
    }

    /** Sets the extension's value. */
    public final void h(z descriptor, Object value) {
        value.getClass();
        a.put(descriptor, value);
    }

    /** Adds a value to a repeated extension. */
    public final void g(z descriptor, Object value) {
        Object list = a.get(descriptor);
        com.google.android.libraries.navigation.internal.proto.p1_2 values;
        if (list == null) {
            values = new com.google.android.libraries.navigation.internal.proto.p1_2();
        } else {
            values = ((com.google.android.libraries.navigation.internal.proto.p1_2) list).f(((List) list).size() + 1);
        }
        values.add(value);
        a.put(descriptor, values);
    }

    /** Removes the extension's value. */
    public final void e(z descriptor) {
        a.remove(descriptor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q && a.equals(((q) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
