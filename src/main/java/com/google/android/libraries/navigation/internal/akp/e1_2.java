package com.google.android.libraries.navigation.internal.akp;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field's value: changeable until its message is built. */
public class e1_2 extends LinkedHashMap {
    /** The empty, unchangeable map. */
    public static final e1_2 b;

    static {
        e1_2 empty = new e1_2();
        empty.a();
        b = empty;
    }

    private boolean mutable = true;

    public e1_2() {
    }

    public e1_2(Map values) {
        super(values);
    }

    /** Stops all further changes. */
    public final void a() {
        mutable = false;
    }

    /** Whether the map may still be changed. */
    public final boolean d() {
        return mutable;
    }

    /** A changeable copy. */
    public e1_2 c() {
        return new e1_2(this);
    }

    private void check() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        check();
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map values) {
        check();
        super.putAll(values);
    }

    @Override
    public Object remove(Object key) {
        check();
        return super.remove(key);
    }

    @Override
    public void clear() {
        check();
        super.clear();
    }
}
