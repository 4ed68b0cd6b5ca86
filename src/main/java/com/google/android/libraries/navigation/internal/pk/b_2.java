package com.google.android.libraries.navigation.internal.pk;

/**
 * A kinded pair: the kind says what the two values are (e.g. 17 a label load mode and its
 * settings, 20-23 an item's request context and request); readers cast b and c to what their
 * kind holds.
 */
public final class b_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }
}
