package com.google.android.libraries.navigation.internal.proto;

import java.util.Map;

/** A map field's value; the work is in {@link com.google.android.libraries.navigation.internal.akp.e1_2}. */
public final class e1_2 extends com.google.android.libraries.navigation.internal.akp.e1_2 {
    /** The empty, unchangeable map. */
    public static final e1_2 b;

    static {
        e1_2 empty = new e1_2();
        empty.a();
        b = empty;
    }

    public e1_2() {
    }

    public e1_2(Map values) {
        super(values);
    }

    @Override
    public e1_2 c() {
        return new e1_2(this);
    }
}
